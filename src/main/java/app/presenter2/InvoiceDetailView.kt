package app.presenter2

import app.adapter.InvoiceGroupAdapter
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.DetailedInvoiceActivity

interface InvoiceDetailView : BasePresenter {
    fun showPage(position:Int)
    fun showLoading()
    fun showStatus(paymentStatus: PaymentStatus)
    /**
     * Order here is flag, flag, Payment, while showPayment puts Payment between its two flags.
     */
    fun showPaymentDetails(screen:Boolean,hasPix: Boolean,sheet:Payment)
    fun showPayment(isVisibleButtonBoleto: Boolean, payment:Payment, isVisibleButtonPix:Boolean)
    fun showEmpty()
    fun showPaymentStatus(paymentStatus: PaymentStatus)
    fun hideLoading()
    /**
     * showInvoicePdf, openInvoice and shareInvoice all take the concrete DetailedInvoiceActivity
     * and a model string.
     */
    fun showInvoicePdf(activity: DetailedInvoiceActivity, model:String)
    fun openInvoice(activity: DetailedInvoiceActivity, model:String)
    fun showItemSelection(invoiceGroupAdapter: InvoiceGroupAdapter.DetailedInvoiceItemModel, isVisibleAgreedPayment:Boolean)
    fun showMessage(message:String)
    fun shareInvoice(activity: DetailedInvoiceActivity, model: String)
    fun showPaymentCode(isVisible: Boolean, code: String, message: String)
}
