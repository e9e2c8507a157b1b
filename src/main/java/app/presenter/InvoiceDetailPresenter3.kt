package app.presenter

import app.auth.FeatureFlag
import app.auth.FileStorage
import app.manager.SessionManager
import app.presenter2.InvoiceView
import app.presenter2.PaymentDetailsView
import app.usecase.InvoiceViewModel
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase
import app.util2.DateHelper
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.Pix
import com.auth0.android.jwt.DecodeException
import java.io.File
import java.util.Date

/**
 * Presenter for the invoice detail screen. pendingPdfOpen and pdfRequested hold the PDF request
 * state between the view callbacks.
 */
class InvoiceDetailPresenter3(
    val view: InvoiceView,
    private val invoiceDetailUseCase: InvoiceViewModel,
    val sessionManager: SessionManager,
    private val userUseCase: UserAccountUseCase,
    private val buildData: FeatureFlag,
    private val fileManager: FileStorage,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val pixInMemoryService: PixInMemoryService
) : BasePresenter(), PaymentDetailsView {

    /**
     * When true, the next PDF that is found is opened in place instead of shared. It is set by
     * requestPdfOpen and cleared by openPdfFile or resetPendingOpen.
     */
    var pendingPdfOpen = false

    /**
     * Set by onPdfReady so that clearPdfRequest turns the PDF loading off only once per request.
     */
    var pdfRequested = false

    override fun setupView() {
        view.configureToolbar()

        view.setBackgroundColor(R.color.color_neutral_lightest)
    }

    override fun showPaymentDetails(
        payment: Payment,
        listPayment: List<Payment>,
        showList: Boolean?,
        isSingle: Boolean
    ) {
        view.setPaymentData(payment)
        view.hideStatus()
        view.showPaymentInfo(payment)

        if (payment.paymentStatus == PaymentStatus.PAID) {
            view.showPaidBadge()
        }

        if (payment.isCurrentInvoice) {
            view.showCurrentBadge()
        }

        loadInvoiceDetail(payment, false)
        loadPixForInvoice(payment.invoiceId)

        // A null showList counts as false. A list with a single payment always takes the
        // single-payment layout.
        if (showList == true && listPayment.size > 1) {
            showPaymentList(payment, listPayment, isSingle)
        } else {
            view.showSinglePaymentOnly()
        }
    }

    override fun loadPixForInvoice(invoiceId: String) {
        view.clearPix()

        // The shown code needs at least one cached entry, because first() throws on an empty list.
        val pixList = pixInMemoryService.getPix()

        // Reuse the cached Pix code when it belongs to this invoice
        if (pixList.first().number != "" && pixList.first().invoiceId == invoiceId) {
            view.showPixNumber(pixList.first().number)
            view.showPixEmpty()
        } else {
            // A fetched code is cached only when its number is non-empty. An empty number shows
            // the empty state, so the next call fetches again.
            invoiceDetailUseCase.fetchPix(invoiceId).subscribe(
                { pix ->
                    if (pix.number != "") {
                        // The cached entry carries this invoiceId, so reopening the same invoice
                        // matches the check above and skips the fetch.
                        val reloadPixList = listOf<Pix>(Pix(invoiceId, pix.number))

                        pixInMemoryService.savePix(reloadPixList)
                        view.showPixNumber(pix.number)
                    } else {
                        view.showPixEmpty()
                    }
                },
                {
                    view.showPixError()
                }
            )
        }
    }

    override fun showPaymentList(payment: Payment, listPayment: List<Payment>, isSingle: Boolean) {
        view.clearListLoading()

        if (!isSingle) {
            view.showPaymentSelector(payment, listPayment)
        }

        view.showListContent()
    }

    override fun loadInvoiceDetail(payment: Payment, showDetails: Boolean) {
        // Old details are cleared and hidden before the request, so a failed fetch never leaves
        // the previous invoice's items on screen.
        view.showLoading()
        view.clearPaymentDetails()
        view.hideDetails()

        invoiceDetailUseCase.fetchInvoiceItems(payment.invoiceId).subscribe(
            { items ->
                view.hideLoading()

                view.hideEmptyState()
                view.showInvoiceItems(items, remoteConfigUseCase.isItemsLayoutEnabled())
                invoiceDetailUseCase.saveInvoiceItems(items)
                view.showContent()

                view.showItemsWithStatus(items, remoteConfigUseCase.isItemsLayoutEnabled())

                showInAppMessageIfEnabled()
            },
            {
                view.hideLoading()

                view.showError()
                view.showErrorMessage()
            }
        )
    }

    /**
     * Result codes other than RESULT_SUCCESS and RESULT_ERROR are ignored.
     */
    override fun onActionResult(resultCode: Int) {
        when (resultCode) {
            RESULT_SUCCESS -> {
                view.showSuccessDialog()
            }
            RESULT_ERROR -> {
                view.showErrorDialog()
            }
        }
    }

    override fun onResultCode(resultCode: Int) {
        when (resultCode) {
            RESULT_PDF -> {
                view.showResultFeedback()
            }
        }
    }

    /**
     * Only DecodeException is caught; other failures from the use case propagate. Loading is
     * switched on only after all three values are built, so a failed build never leaves the PDF
     * spinner running.
     */
    private fun downloadInvoicePdf(payment: Payment) {
        try {
            val userDocument = invoiceDetailUseCase.getUserDocument()

            val invoiceLink = invoiceDetailUseCase.buildInvoiceLink(payment.invoiceId)

            val invoicePath = invoiceDetailUseCase.buildInvoicePdfPath(payment, userDocument)

            view.setPdfLoading(true)
            view.openInvoiceLink(invoiceLink, invoicePath)
        } catch (e: DecodeException) {
            view.showPdfError()
        }
    }

    /**
     * pdfRequested is marked even when the file is missing, so a later clearPdfRequest still
     * resets the loading.
     */
    override fun onPdfReady(pdfFilePath: String) {
        pdfRequested = true

        val pdfFile = fileManager.resolveExternalFile(pdfFilePath)

        if (pdfFile.exists()) {
            openPdfFile(pdfFile)
        } else {
            view.showPdfError()
        }
    }

    /**
     * An existing file always wins. Otherwise the download dialog opens only when allowDownload is
     * true; if not, the error is shown and loading is stopped here.
     */
    override fun onPdfResult(allowDownload: Boolean, url: String, pdfFilePath: String) {
        val pdfFile = fileManager.resolveExternalFile(pdfFilePath)

        if (pdfFile.exists()) {
            openPdfFile(pdfFile)
        } else {
            if (allowDownload) {
                view.showPdfDownloadDialog(url, pdfFilePath, sessionManager, userUseCase)
            } else {
                view.showPdfError()
                view.setPdfLoading(false)
            }
        }
    }

    override fun clearPdfRequest() {
        if (pdfRequested) {
            view.setPdfLoading(false)
            pdfRequested = false
        }
    }

    override fun showDetailsLink() {
        view.navigateTo("/minha-fatura/detalhes/%s/")
    }

    override fun showOptionalBanner() {
        if (remoteConfigUseCase.isSimulationEnabled()) {
            view.showBanner()
        }
    }

    /**
     * The next PDF that becomes available is opened rather than shared.
     */
    fun requestPdfOpen() {
        pendingPdfOpen = true
        hideLoading()
    }

    private fun getInvoiceConfig() = remoteConfigUseCase.invoiceResearchConfigC()

    private fun getDetailTitle() = remoteConfigUseCase.subtitleText()

    private fun getSeeInvoiceTitle() = remoteConfigUseCase.privacyUrl()

    private fun getShareInvoiceTitle() = remoteConfigUseCase.supportPhone()

    override fun showResearchTitle(showResearchTitleDefault: String) {
        val title = getInvoiceConfig().labelDescription
        // A null or empty remote value falls back to the default passed by the caller. The three
        // title methods below follow the same rule.
        val researchTitle = if (title.isNullOrEmpty()) showResearchTitleDefault else title
        view.setResearchTitle(researchTitle)
    }

    override fun showDetailTitle(openInvoiceDetailTitleDefault: String) {
        val title = getDetailTitle()
        val detailTitle = if (title.isNullOrEmpty()) openInvoiceDetailTitleDefault else title
        view.setDetailTitle(detailTitle)
    }

    override fun showShareButtonTitle(shareInvoiceButtonTitleDefault: String) {
        val title = getShareInvoiceTitle()
        val shareTitle = if (title.isNullOrEmpty()) shareInvoiceButtonTitleDefault else title
        view.setShareButtonTitle(shareTitle)
    }

    override fun showSeeInvoiceButton(seeInvoiceButtonTitleDefault: String) {
        val title = getSeeInvoiceTitle()
        val seeInvoceTitle = if (title.isNullOrEmpty()) seeInvoiceButtonTitleDefault else title
        view.setSeeInvoiceButtonTitle(seeInvoceTitle)
    }

    fun hideLoading() {
        view.hideSpinner()
    }

    override fun showPaymentStatus(
        paymentStatus: PaymentStatus,
        paymentExpirationDate: Date,
        formattedStr: String?
    ) {
        // hasExpired is used only for PAID. For OPEN and EXPIRED the expiration text depends on
        // the status alone.
        val hasExpired = DateHelper.isPast(paymentExpirationDate)

        when (paymentStatus) {
            PaymentStatus.OPEN -> {
                view.setStatus(
                    R.string.invoice_wait_payment,
                    R.color.color_neutral_darkest,
                    R.color.color_neutral_darkest,
                    R.drawable.ic_darkest_clock
                )
                view.setExpirationText(R.string.invoice_detail_will_expiration, formattedStr)
            }
            PaymentStatus.EXPIRED -> {
                view.setStatus(
                    R.string.invoice_wait_payment,
                    R.color.color_support_highlight_darkest,
                    R.color.color_support_highlight_darkest,
                    R.drawable.ic_orange_alert
                )
                view.setExpirationText(R.string.invoice_detail_expiration, formattedStr)
            }
            PaymentStatus.PAID -> {
                view.setStatus(
                    R.string.invoice_paid,
                    R.color.color_support_success_dark,
                    R.color.color_support_success_dark,
                    R.drawable.ic_support_success_dark_check
                )
                if (hasExpired) {
                    view.setExpirationText(R.string.invoice_detail_expiration, formattedStr)
                } else {
                    view.setExpirationText(R.string.invoice_detail_will_expiration, formattedStr)
                }
            }
            else -> {}
        }
    }

    /**
     * Loading is stopped on both paths. The pending flag is cleared after one open, so later PDFs
     * go back to tracking the success route and sharing.
     */
    private fun openPdfFile(pdfFile: File) {
        view.setPdfLoading(false)

        if (pendingPdfOpen) {
            view.openPdf(pdfFile)
            pendingPdfOpen = false
        } else {
            view.navigateTo("/minha-fatura/detalhes/%s/acessar-fatura/sucesso/")
            view.shareFile(pdfFile)
        }
    }

    override fun showLabel(label: String) {
        view.showLabel(label)
    }

    override fun trackInvoiceAccess() {
        view.trackScreen("minha-net-app:minha-fatura:acessar-fatura")
    }

    override fun resetPendingOpen() {
        pendingPdfOpen = false
    }

    private fun showInAppMessageIfEnabled() {
        // A null showInAppMessage counts as off.
        if (getInvoiceConfig().showInAppMessage == true) {
            view.trackInAppMessage("abrir_minha_fatura_detalhes")
        }
    }

    override fun showSurveyLink() {
        val data = getInvoiceConfig()

        // Both values are required. If either is missing, the survey views are not touched and
        // keep their previous state.
        if (data.showButton != null && !data.linkSurvey.isNullOrEmpty()) {
            view.setSurveyVisible(data.showButton)
            view.setSurveyLink(data.linkSurvey)
        }
    }

    /**
     * isLocal is checked first, so hasDocument matters only for payments that are not local.
     */
    override fun onPaymentOption(isLocal: Boolean, hasDocument: Boolean, payment: Payment) {
        if (isLocal) {
            downloadInvoicePdf(payment)
        } else if (hasDocument) {
            view.showPaymentUnavailable()
        } else {
            view.showPdfError()
        }
    }

    override fun onPaymentAction(hasAttachment: Boolean, payment: Payment) {
        if (hasAttachment) {
            downloadInvoicePdf(payment)
        } else {
            view.showPaymentOptions()
        }
    }

    override fun onTagButtonAndRefresh(payment: Payment, tagButtonName: String) {
        view.showTag(invoiceDetailUseCase.mapPaymentStatus(payment.paymentStatus), tagButtonName)
        requestPdfOpen()
    }

    override fun onTagButtonClicked(payment: Payment, tagButtonName: String) {
        view.showTag(invoiceDetailUseCase.mapPaymentStatus(payment.paymentStatus), tagButtonName)
        hideLoading()
    }

    /**
     * 1017 is matched by onResultCode; 3 and 4 are matched by onActionResult.
     */
    companion object {
        const val RESULT_PDF = 1017
        const val RESULT_SUCCESS = 3
        const val RESULT_ERROR = 4
    }
}
