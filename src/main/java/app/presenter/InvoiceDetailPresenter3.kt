/*
 * Drives an invoice detail screen. loadPaymentDetails fills the header and status, then starts two
 * independent async loads: invoice items in loadBarCode, and the Pix code in loadPix, which comes
 * from the in-memory cache when it matches the invoice. For the PDF, openInvoice sets
 * pendingPdfOpen and shareInvoice does not. Both go through hideLoading to the view's storage
 * permission check, which comes back through onStoragePermissionChecked or
 * onStoragePermissionResult to downloadInvoicePdf. onDownloadFinished or requestInvoiceDownload
 * then open or share the file according to pendingPdfOpen. Button titles come from remote config
 * and fall back to the caller's defaults when null or empty.
 */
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

internal class InvoiceDetailPresenter3(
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
     * Chooses between opening and sharing in openPdfFile: true opens, false shares. Set by
     * requestPdfOpen, cleared after an open and by resetDownload.
     */
    var pendingPdfOpen = false

    /**
     * Set by onDownloadFinished so that onViewResumed turns the PDF loading off only once per request.
     */
    var pdfRequested = false

    fun setupView() {
        view.setLightStatusBarIcons()

        view.changeStatusBarColor(R.color.color_neutral_lightest)
    }

    override fun loadPaymentDetails(
        payment: Payment,
        listPayment: List<Payment>,
        showList: Boolean?,
        isSingle: Boolean
    ) {
        view.setSelectedPayment(payment)
        view.setupListeners()
        view.setupInvoiceHeader(payment)

        if (payment.paymentStatus == PaymentStatus.PAID) {
            view.hidePaymentOptions()
        }

        if (payment.isCurrentInvoice) {
            view.setCurrentInvoiceTitle()
        }

        // Both loads start without waiting for each other, and their results reach the view in
        // separate subscribe callbacks, so either can finish first.
        loadBarCode(payment, false)
        loadPix(payment.invoiceId)

        // The carousel shows only when showList is exactly true (null counts as false) and there
        // are at least two payments; a one-element list hides it.
        if (showList == true && listPayment.size > 1) {
            showPaymentList(payment, listPayment, isSingle)
        } else {
            view.hideInvoiceCarousel()
        }
    }

    override fun loadPix(invoiceId: String) {
        view.showPixLoading()

        // Only the first cached entry is consulted, and first() throws on an empty list, so the
        // service must return at least one entry.
        val pixList = pixInMemoryService.getPix()

        // Reuse the cached Pix code when it belongs to this invoice
        if (pixList.first().number != "" && pixList.first().invoiceId == invoiceId) {
            view.showPixOption(pixList.first().number)
            view.hidePixLoading()
        } else {
            // On a cache miss, a non-empty number replaces the whole cache with a one-element list
            // for this invoice, so the next call for the same invoice hits the cache. An empty
            // number only hides the loading, and a failure shows the Pix error.
            invoiceDetailUseCase.fetchPix(invoiceId).subscribe(
                { pix ->
                    if (pix.number != "") {
                        val reloadPixList = listOf<Pix>(Pix(invoiceId, pix.number))

                        pixInMemoryService.savePix(reloadPixList)
                        view.showPixOption(pix.number)
                    } else {
                        view.hidePixLoading()
                    }
                },
                {
                    view.showPixError()
                }
            )
        }
    }

    /**
     * When isSingle is true the carousel is not filled with payments but is still set up and
     * shown.
     */
    fun showPaymentList(payment: Payment, listPayment: List<Payment>, isSingle: Boolean) {
        view.setupCarouselBottomSheet()

        if (!isSingle) {
            view.setupInvoiceCarousel(payment, listPayment)
        }

        view.showInvoiceCarousel()
    }

    /**
     * The shimmer is shown and the error and list hidden before the request, so a retry starts
     * from the loading state. On success the items are saved through the use case and the optional
     * in-app event is logged; on failure the error is shown and logged.
     */
    override fun loadBarCode(payment: Payment, showDetails: Boolean) {
        view.showBarCodeShimmer()
        view.hideBarCodeError()
        view.hideExpensesList()

        invoiceDetailUseCase.fetchInvoiceItems(payment.invoiceId).subscribe(
            { items ->
                view.hideBarCodeShimmer()

                view.logInvoiceItemsSuccess()
                view.setupInvoiceItems(items, remoteConfigUseCase.isItemsLayoutEnabled)
                invoiceDetailUseCase.saveInvoiceItems(items)
                view.showExpensesList()

                view.showProRataBanner(items, remoteConfigUseCase.isItemsLayoutEnabled)

                showInAppMessageIfEnabled()
            },
            {
                view.hideBarCodeShimmer()

                view.showBarCodeError()
                view.logInvoiceItemsError()
            }
        )
    }

    /**
     * RESULT_SUCCESS (3) collapses the carousel and RESULT_ERROR (4) expands it; any other code
     * does nothing.
     */
    override fun onCarouselClick(resultCode: Int) {
        when (resultCode) {
            RESULT_SUCCESS -> {
                view.collapseInvoiceCarousel()
            }
            RESULT_ERROR -> {
                view.expandInvoiceCarousel()
            }
        }
    }

    /**
     * Only RESULT_PDF (1017) leads to showReview; every other result code is ignored.
     */
    override fun handleActivityResult(resultCode: Int) {
        when (resultCode) {
            RESULT_PDF -> {
                view.showReview()
            }
        }
    }

    /**
     * A DecodeException from any of the three use case calls shows the download error before
     * loading is turned on. Otherwise the delayed loading starts and the view downloads the link
     * to the built path.
     */
    private fun downloadInvoicePdf(payment: Payment) {
        try {
            val userDocument = invoiceDetailUseCase.getUserDocument()

            val invoiceLink = invoiceDetailUseCase.buildInvoiceLink(payment.invoiceId)

            val invoicePath = invoiceDetailUseCase.buildInvoicePdfPath(payment, userDocument)

            view.showLoadingDelayed(true)
            view.downloadInvoice(invoiceLink, invoicePath)
        } catch (e: DecodeException) {
            view.showDownloadError()
        }
    }

    /**
     * An existing file goes to openPdfFile, which opens or shares it; a missing file shows the
     * download error. The flag is set before the check, so a resume turns loading off in both
     * cases.
     */
    override fun onDownloadFinished(pdfFilePath: String) {
        pdfRequested = true

        val pdfFile = fileManager.resolveExternalFile(pdfFilePath)

        if (pdfFile.exists()) {
            openPdfFile(pdfFile)
        } else {
            view.showDownloadError()
        }
    }

    /**
     * A file already on disk is reused without downloading. Otherwise the view downloads it when
     * allowed, and when not allowed the error is shown and loading turned off.
     */
    override fun requestInvoiceDownload(allowDownload: Boolean, url: String, pdfFilePath: String) {
        val pdfFile = fileManager.resolveExternalFile(pdfFilePath)

        if (pdfFile.exists()) {
            openPdfFile(pdfFile)
        } else {
            if (allowDownload) {
                view.startDownload(url, pdfFilePath, sessionManager, userUseCase)
            } else {
                view.showDownloadError()
                view.showLoadingDelayed(false)
            }
        }
    }

    /**
     * Clearing the flag means later resumes without a new download leave the loading state alone.
     */
    override fun onViewResumed() {
        if (pdfRequested) {
            view.showLoadingDelayed(false)
            pdfRequested = false
        }
    }

    override fun onExpensesListShown() {
        view.trackScreenView("/minha-fatura/detalhes/%s/")
    }

    override fun loadInvoiceOptions() {
        if (remoteConfigUseCase.isSimulationEnabled) {
            view.showOpenDetailedInvoice()
        }
    }

    /**
     * The flag is set before hideLoading, so when the permission and download chain reaches
     * openPdfFile, the file is opened rather than shared.
     */
    fun requestPdfOpen() {
        pendingPdfOpen = true
        hideLoading()
    }

    private fun getInvoiceConfig() = remoteConfigUseCase.invoiceResearchConfigTertiary

    private fun getDetailTitle() = remoteConfigUseCase.subtitleText

    private fun getSeeInvoiceTitle() = remoteConfigUseCase.privacyUrl

    private fun getShareInvoiceTitle() = remoteConfigUseCase.supportPhone

    /**
     * The default is used when the config label is null or empty, e.g. "" gives
     * showResearchTitleDefault. The other three setup methods follow the same rule.
     */
    override fun setupResearchButton(showResearchTitleDefault: String) {
        val title = getInvoiceConfig().labelDescription
        val researchTitle = if (title.isNullOrEmpty()) showResearchTitleDefault else title
        view.setResearchButtonTitle(researchTitle)
    }

    override fun setupOpenInvoiceButton(openInvoiceDetailTitleDefault: String) {
        val title = getDetailTitle()
        val detailTitle = if (title.isNullOrEmpty()) openInvoiceDetailTitleDefault else title
        view.setOpenInvoiceButtonTitle(detailTitle)
    }

    override fun setupShareInvoiceButton(shareInvoiceButtonTitleDefault: String) {
        val title = getShareInvoiceTitle()
        val shareTitle = if (title.isNullOrEmpty()) shareInvoiceButtonTitleDefault else title
        view.setShareInvoiceButtonTitle(shareTitle)
    }

    override fun setupSeeInvoiceButton(seeInvoiceButtonTitleDefault: String) {
        val title = getSeeInvoiceTitle()
        val seeInvoceTitle = if (title.isNullOrEmpty()) seeInvoiceButtonTitleDefault else title
        view.setSeeInvoiceButtonTitle(seeInvoceTitle)
    }

    /**
     * Only starts the storage permission check; the PDF flow continues in
     * onStoragePermissionChecked and onStoragePermissionResult.
     */
    override fun hideLoading() {
        view.checkStoragePermission()
    }

    override fun setupPaymentStatus(
        paymentStatus: PaymentStatus,
        paymentExpirationDate: Date,
        formattedStr: String?
    ) {
        // Computed for every status but read only by the PAID branch.
        val hasExpired = with(DateHelper) { paymentExpirationDate.isPast() }

        // OPEN and EXPIRED share the wait-payment text but differ in colour, icon and date label.
        // PAID picks the past or future date label from hasExpired. Any other status leaves the
        // view unchanged.
        when (paymentStatus) {
            PaymentStatus.OPEN -> {
                view.setPaymentStatus(
                    R.string.invoice_wait_payment,
                    R.color.color_neutral_darkest,
                    R.color.color_neutral_darkest,
                    R.drawable.ic_darkest_clock
                )
                view.setInvoiceDate(R.string.invoice_detail_will_expiration, formattedStr)
            }
            PaymentStatus.EXPIRED -> {
                view.setPaymentStatus(
                    R.string.invoice_wait_payment,
                    R.color.color_support_highlight_darkest,
                    R.color.color_support_highlight_darkest,
                    R.drawable.ic_orange_alert
                )
                view.setInvoiceDate(R.string.invoice_detail_expiration, formattedStr)
            }
            PaymentStatus.PAID -> {
                view.setPaymentStatus(
                    R.string.invoice_paid,
                    R.color.color_support_success_dark,
                    R.color.color_support_success_dark,
                    R.drawable.ic_support_success_dark_check
                )
                if (hasExpired) {
                    view.setInvoiceDate(R.string.invoice_detail_expiration, formattedStr)
                } else {
                    view.setInvoiceDate(R.string.invoice_detail_will_expiration, formattedStr)
                }
            }
            else -> {}
        }
    }

    /**
     * Loading is always turned off first. A pending open opens the file and clears the flag;
     * otherwise the success screen is tracked and the file is shared.
     */
    private fun openPdfFile(pdfFile: File) {
        view.showLoadingDelayed(false)

        if (pendingPdfOpen) {
            view.openPdfFile(pdfFile)
            pendingPdfOpen = false
        } else {
            view.trackScreenView("/minha-fatura/detalhes/%s/acessar-fatura/sucesso/")
            view.sharePdfFile(pdfFile)
        }
    }

    override fun logInvoiceItemClick(label: String) {
        view.logButtonClickEvent(label)
    }

    override fun onDownloadErrorConfirmed() {
        view.logErrorNotificationClick("minha-net-app:minha-fatura:acessar-fatura")
    }

    override fun resetDownload() {
        pendingPdfOpen = false
    }

    private fun showInAppMessageIfEnabled() {
        // Only an explicit true logs the event; null and false both skip it.
        if (getInvoiceConfig().showInAppMessage == true) {
            view.logInvoiceEvent("abrir_minha_fatura_detalhes")
        }
    }

    override fun loadResearch() {
        val data = getInvoiceConfig()

        // Both a non-null showButton and a non-empty survey link are needed; otherwise the
        // research button is left as it is.
        if (data.showButton != null && !data.linkSurvey.isNullOrEmpty()) {
            view.setResearchButtonVisible(data.showButton)
            view.setResearchButtonUrl(data.linkSurvey)
        }
    }

    /**
     * isLocal is checked first and starts the download. Otherwise a document leads to permission
     * advice, and neither shows the download error.
     */
    override fun onStoragePermissionResult(isLocal: Boolean, hasDocument: Boolean, payment: Payment) {
        if (isLocal) {
            downloadInvoicePdf(payment)
        } else if (hasDocument) {
            view.showDownloadPermissionAdvice()
        } else {
            view.showDownloadError()
        }
    }

    /**
     * With an attachment the download starts at once; otherwise the view is asked to request
     * storage permissions.
     */
    override fun onStoragePermissionChecked(hasAttachment: Boolean, payment: Payment) {
        if (hasAttachment) {
            downloadInvoicePdf(payment)
        } else {
            view.requestStoragePermissions()
        }
    }

    override fun openInvoice(payment: Payment, tagButtonName: String) {
        view.logInvoiceStatusButtonClick(invoiceDetailUseCase.mapPaymentStatus(payment.paymentStatus), tagButtonName)
        requestPdfOpen()
    }

    /**
     * Unlike openInvoice it does not set pendingPdfOpen, so the file is shared unless an earlier
     * open left the flag set.
     */
    override fun shareInvoice(payment: Payment, tagButtonName: String) {
        view.logInvoiceStatusButtonClick(invoiceDetailUseCase.mapPaymentStatus(payment.paymentStatus), tagButtonName)
        hideLoading()
    }

    /**
     * 1017 is matched by handleActivityResult; 3 (expanded) and 4 (collapsed) are the carousel sheet
     * states matched by onCarouselClick.
     */
    companion object {
        const val RESULT_PDF = 1017
        const val RESULT_SUCCESS = 3
        const val RESULT_ERROR = 4
    }
}
