package app.presenter2

/**
 * The invoice-code screen (bar code or Pix) as InvoicePaymentPresenter drives it.
 */
interface CopyInvoiceCodeView : BaseView {
    fun showPixPayment()
    fun showBilletPayment()
    fun showInvoiceTitle()
    fun showPaymentStatus(statusText: Int, statusTextColor: Int, valueTextColor: Int, statusImage: Int, statusInfo: Int)
    fun copyToClipboard(code: String)
}
