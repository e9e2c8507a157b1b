/*
 * BaseView contract of the payment list: list display, dialogs, installments, status labels and
 * payment details. Several setup calls take text, visibility and colour together, and each call
 * returns nothing.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Payment

interface PaymentListView : BaseView {

    fun showPaymentDate(paymentDate: String)
    fun showPaymentsList(paymentsList: List<Payment>, status: String)
    fun showPaymentListEmpty()
    fun hideLoading()
    fun hideEmptyPayments()
    fun showInstallments()
    /**
     * Takes a payment and an installments list as separate arguments.
     */
    fun navigateToPaymentDetails(payment: Payment, installments: List<Payment>)
    fun dismissDialog()
    fun setupListLoading()
    fun dismissListLoading()
    fun navigateToReceipt(barcode: String)
    fun showDuplicatesDialog()
    fun showErrorDataDialog()
    fun showErrorDialog()
    fun dismissPaymentInstallments()
    fun showPaymentList()
    fun showContract(contract: Contract)
    /**
     * Three Booleans, late, advance and modified, set up the action buttons in one call.
     */
    fun setupActionButtons(isLate: Boolean, paymentAdvance: Boolean, paymentModified: Boolean)
    fun showPaymentListHeader(payment: Payment)
    fun showPaymentDialog(title: String)
    fun updatePayment(cycleDate: PaymentWithCycleDate, paymentStatusLoading: String)
    fun errorUpdatePayment(title: String)
    fun emptyDates()
    fun showStatusLabel(statuslabel: String)
    fun showLoadingList()
    fun showEmailMessage()
    fun successUpdatePayment()
    fun showPaymentAlert()
    fun showDueDate(dueDate: String)
    fun showSummary()
    fun showDetails()
    fun showContact()
    fun showBarcode(barcode: String)
    fun showPaymentAmount(amount: String)
    /**
     * pixCode is nullable, unlike barcode, so implementations must handle a missing Pix code.
     */
    fun showPixCode(pixCode: String?)
    fun hideDueDate()
    fun hideSummary()
    fun showMessage(message: String)
    fun setRefreshing(refreshing: Boolean)
    fun setActionsEnabled(enabled: Boolean)
    /**
     * Same payment and installments pair as navigateToPaymentDetails, plus a title.
     */
    fun showPaymentInstallments(payment: Payment, installments: List<Payment>, title: String)
    /**
     * Label, visibility and Int colour arrive together; setupDueDateLabel has the same shape.
     */
    fun setupStatusLabel(label: String, visible: Boolean, color: Int)
    fun setupDueDateLabel(label: String, visible: Boolean, color: Int)

}
