/*
 * BaseView contract whose calls are mostly paired show and hide operations or single setters, plus
 * logging and tracking calls taking label strings. Only startDownload receives collaborators
 * directly, a SessionManager and a UserAccountUseCase; every call returns nothing.
 */
package app.presenter2

import app.manager.SessionManager
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import java.io.File

/**
 * The invoice detail screen as InvoiceDetailPresenter3 drives it: header and status, the invoice
 * carousel, Pix, the items list, the research button, and downloading, opening or sharing the PDF.
 */
interface InvoiceView : BaseView {
    fun setupListeners()
    fun setLightStatusBarIcons()
    /**
     * color is a plain Int; the signature does not mark it as a resource id or a packed colour
     * value.
     */
    fun changeStatusBarColor(color: Int)
    fun setSelectedPayment(payment: Payment)
    fun setupInvoiceHeader(payment: Payment)
    fun setCurrentInvoiceTitle()
    fun hidePaymentOptions()
    /**
     * Status text, status colour, highlight colour and icon, all resource ids.
     */
    fun setPaymentStatus(stringStatus: Int, paymentStatusColor: Int, highlightPaymentColor: Int, paymentStatusIcon: Int)
    /**
     * resId is a resource id and formattedExpirationDate may be null, so implementations must cope
     * with a missing date.
     */
    fun setInvoiceDate(resId: Int, formattedExpirationDate: String?)
    fun setupCarouselBottomSheet()
    /**
     * Receives one payment and the full payment list as separate arguments.
     */
    fun setupInvoiceCarousel(payment: Payment, listPayment: List<Payment>)
    fun showInvoiceCarousel()
    fun hideInvoiceCarousel()
    fun expandInvoiceCarousel()
    fun collapseInvoiceCarousel()
    fun showPixLoading()
    fun hidePixLoading()
    fun showPixOption(pixNumber: String)
    fun showPixError()
    fun showBarCodeShimmer()
    fun hideBarCodeShimmer()
    fun showBarCodeError()
    fun hideBarCodeError()
    /**
     * isProRata is passed here and to showProRataBanner alike, so both calls receive the same flag
     * alongside the item list.
     */
    fun setupInvoiceItems(invoiceItemList: List<InvoiceItem>, isProRata: Boolean)
    fun showProRataBanner(invoiceItem: List<InvoiceItem>, isProRata: Boolean)
    fun showExpensesList()
    fun hideExpensesList()
    fun showOpenDetailedInvoice()
    fun setOpenInvoiceButtonTitle(openInvoiceButtonTitle: String)
    fun setSeeInvoiceButtonTitle(seeInvoiceButton: String)
    fun setShareInvoiceButtonTitle(shareInvoiceButton: String)
    fun setResearchButtonTitle(title: String)
    fun setResearchButtonUrl(url: String)
    fun setResearchButtonVisible(isVisible: Boolean)
    fun showLoadingDelayed(isLoading: Boolean)
    fun checkStoragePermission()
    fun requestStoragePermissions()
    fun showDownloadPermissionAdvice()
    /**
     * downloadInvoice and startDownload both take a resource URL and a local PDF path;
     * startDownload also receives the session manager and user use case.
     */
    fun downloadInvoice(resourceUrl: String, pdfFilePath: String)
    fun startDownload(resourceUrl: String, pdfFilePath: String, sessionManager: SessionManager, userUseCase: UserAccountUseCase)
    fun showDownloadError()
    /**
     * openPdfFile and sharePdfFile take a java.io.File, not the path string the download calls
     * take.
     */
    fun openPdfFile(pdfFile: File)
    fun sharePdfFile(pdfFile: File)
    fun showReview()
    fun trackScreenView(screenViewName: String)
    fun trackEvent(label: String)
    fun logInvoiceEvent(label: String)
    fun logButtonClickEvent(label: String)
    /**
     * Takes two strings, invoice status and button name, unlike the single-label log calls around
     * it.
     */
    fun logInvoiceStatusButtonClick(statusInvoice: String, buttonName: String)
    fun logInvoiceItemsSuccess()
    fun logInvoiceItemsError()
    fun logErrorNotificationClick(categoryError: String)
}
