package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.domain.model.Payment

/**
 * What the invoice tab (HomeInvoiceFragment) asks of its presenter.
 */
interface InvoicePresenter : ActivityView {
    fun start(isFromHome: Boolean)
    fun onResume(isRefresh: Boolean)
    fun onFlowFinished()
    fun reloadPayments()
    fun reloadPaymentHistory()
    fun onPaymentsLoaded(isAttached: Boolean, paymentWithCycleDate: PaymentWithCycleDate, noInvoiceTitle: String, openPayments: ArrayList<Payment>)
    fun onFirstPaymentLoaded(payment: Payment)
    fun onInvoiceLoadFinished(activity: Activity)
    fun onPaymentSelected(payment: Payment, payments: List<Payment>)
    fun onCarouselItemClick()
    fun onInvoiceSummaryClick(payment: Payment, payments: List<Payment>)
    fun onInvoiceSettingsClick()
    fun loadPixCode(invoiceId: String)
    fun onPixClick()
    fun onPixReloadClick()
    fun onBilletClick()
    fun onCreditCardClick()
    fun setPromiseEnabled(enabled: Boolean)
    fun restorePromiseState(showRenegotiation: Boolean, outOfRange: Boolean, messagePromiseAlert: Int, statusDescription: String)
    fun onPromiseClick()
    fun openPaymentPromise()
    fun onRenegotiationClick()
    fun openRenegotiation()
    fun onMaintenanceTooltipShown()
    fun onBlockTooltipShown()
    fun onWhatsIncentiveShown()
    fun onIncentiveConfirm()
    fun onIncentiveCancel()
    fun loadResearchTitle(study: String)
    fun onCampaignAction()
}
