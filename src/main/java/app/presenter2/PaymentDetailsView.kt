package app.presenter2

import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus

import java.util.Date

interface PaymentDetailsView : ActivityView {
    fun showTitle(paymentDetailsLabel: String)
    fun showPaymentOwner(payment: Payment, isOpenedFromList: Boolean)
    /**
     * isAdvance may be null and isOpenedFromList defaults to false, so callers can omit it.
     */
    fun initiatePresenter(payment: Payment, listPayment: List<Payment>, isAdvance: Boolean?, isOpenedFromList: Boolean = false)
    fun showCopyCodeLabel(paymentCopyCode: String)
    fun showStatus(isOpenedFromList: Boolean, isAdvance: Boolean, payment: Payment)
    /**
     * Both strings are nullable, so implementers must accept them missing.
     */
    fun showBankSlipLabel(isVisible: Boolean, screenName: String?, titleModal: String?)
    fun showDetails(isOpenedFromList: Boolean, payment: Payment)
    fun showPDFUrl(linkPdf: String)
    fun showLoading()
    fun dismissLoading()
    fun showError()
    fun navigateToReceiptBarCode(barCode: String)
    fun showContent()
    /**
     * Receives today as a java.util.Date, so the caller fixes the reference date.
     */
    fun showRecurringLabel(paymentStatus: PaymentStatus, today: Date, label: String)
    fun showStatusLabel(paymentRecurringSchedule: String)
    fun trackCopyCodeEvent()
    fun hideContent()
    fun closeScreen()
    fun showDueDate(dueDate: String)
    fun showAmount(amount: String)
    fun setStatusColor(color: Int)
    fun setStatusIcon(icon: Int)
    fun showPaymentCode(payment: Payment, code: String)
    fun sharePayment(payment: Payment, text: String)

}
