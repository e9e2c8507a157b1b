/*
 * Activity contract covering payment details, bar code and Pix loading, invoice buttons, the
 * carousel, and the storage-permission and PDF download steps, each a call returning nothing.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import java.util.Date

/**
 * What the invoice detail screen asks of InvoiceDetailPresenter3.
 */
interface PaymentDetailsView : ActivityView {
    /**
     * showList is a nullable Boolean; isSingle defaults to false, and overrides cannot redeclare
     * that default.
     */
    fun loadPaymentDetails(payment: Payment, listPayment: List<Payment>, showList: Boolean?, isSingle: Boolean = false)
    /**
     * formattedStr may be null; the expiration date is a java.util.Date.
     */
    fun setupPaymentStatus(paymentStatus: PaymentStatus, paymentExpirationDate: Date, formattedStr: String?)
    fun loadBarCode(payment: Payment, showDetails: Boolean)
    fun loadPix(invoiceId: String)
    fun loadInvoiceOptions()
    fun loadResearch()
    fun setupSeeInvoiceButton(seeInvoiceButtonTitleDefault: String)
    fun setupShareInvoiceButton(shareInvoiceButtonTitleDefault: String)
    fun setupOpenInvoiceButton(openInvoiceDetailTitleDefault: String)
    fun setupResearchButton(showResearchTitleDefault: String)
    fun onCarouselClick(resultCode: Int)
    fun onExpensesListShown()
    fun logInvoiceItemClick(label: String)
    fun openInvoice(payment: Payment, tagButtonName: String)
    fun shareInvoice(payment: Payment, tagButtonName: String)
    fun hideLoading()
    /**
     * Permission outcomes arrive through two calls with different flags: hasAttachment here,
     * isLocal and hasDocument on the result.
     */
    fun onStoragePermissionChecked(hasAttachment: Boolean, payment: Payment)
    fun onStoragePermissionResult(isLocal: Boolean, hasDocument: Boolean, payment: Payment)
    /**
     * allowDownload arrives with the URL and local PDF path in one call.
     */
    fun requestInvoiceDownload(allowDownload: Boolean, url: String, pdfFilePath: String)
    fun onDownloadFinished(pdfFilePath: String)
    fun onDownloadErrorConfirmed()
    fun resetDownload()
    fun onViewResumed()
    fun handleActivityResult(resultCode: Int)
}
