/*
 * Acts as a no-argument callback that sets the presenter's hub state from the payment status, then
 * switches HomeActivity to the invoice tab with a loading indicator above the bar.
 */
package app.support

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity

class PaymentStatusAction(
    val payment: Payment,
    val fragment: OverviewFragment
) : () -> Unit {
    override fun invoke() {
        navigateToInvoiceTab()
    }

    fun navigateToInvoiceTab() {
        // A paid payment shows the hub as unavailable, and any other status shows it loading.
        if (payment.paymentStatus == PaymentStatus.PAID) {
            fragment.presenter.showHubUnavailable()
        } else {
            fragment.presenter.showHubLoading()
        }
        (fragment.activity as? HomeActivity)?.setLoadingAboveBar(true)
        fragment.activity?.let {
            (it as HomeActivity).selectTab(R.id.tab_invoice)
        }
    }
}
