package app.presenter2

import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Payment

/**
 * The invoice tab (HomeInvoiceFragment): current invoice, payment carousel, Pix, payment promise
 * and renegotiation, research button.
 */
interface InvoiceTabView : BaseView {
    fun setupClickListeners()
    fun showInvoiceLoading()
    fun showCycleDateLoading()
    fun showTopLayoutError()
    fun showNoInvoiceCard()
    fun showCurrentInvoiceLayout()
    fun hideCurrentInvoiceLayout()
    fun hideCurrentInvoiceShimmer()
    fun showPaymentsWithCycleDate(paymentWithCycleDate: PaymentWithCycleDate, noInvoiceTitle: String)
    fun showPayments(paymentList: List<Payment>, formattedDate: String)
    fun showCurrentInvoice(month: Payment, listPayments: List<Payment>, formattedDate: String)
    fun setPayment(payment: Payment)
    fun setCycleDate(nextInvoiceClosingDate: String)
    fun hideCycleDate()
    fun showOverdueStatus()
    fun showPendingStatus()
    fun showPaidStatus()
    fun showPaymentShortcuts()
    fun hidePaymentShortcuts()
    fun showPixLoading()
    fun hidePixLoading()
    fun setPixNumber(pixNumber: String)
    fun showPixErrorLayout(pixNumber: String)
    fun showPixOptionError()
    fun setTooltipVisible(isVisible: Boolean, fromMaintenance: Boolean, fromBlock: Boolean)
    fun updatePromiseState(contract: Contract?)
    fun showRenegotiationState(statusDescription: String, showRenegotiation: Boolean, messagePromiseAlert: Int)
    fun showPromiseState(statusDescription: String, showRenegotiation: Boolean, messagePromiseAlert: Int)
    fun hidePromiseLayout()
    fun setWhatsIncentiveVisible(isVisible: Boolean)
    fun showIncentiveDialog()
    fun showResearchButton(isVisible: Boolean)
    fun setResearchButtonTitle(localized: String)
    fun showResearchModal(url: String)
    fun trackResearchShown()
    fun trackScreen(month: String)
    fun trackDebitRegistration(sourceName: String)
    fun openInvoiceDetail(month: Payment, listPayments: List<Payment>)
    fun openInvoiceSettings()
    fun openDebitCardRegistration()
    fun openWebView(url: String)
    fun showWebView(url: String)
    fun openUrl(url: String)
}
