/*
 * Translates security callbacks into payment view states: enabled shows pending, disabled shows
 * failure, and showSecurityLoading shows success. No state is kept between calls.
 */
package app.presenter

import app.presenter2.PaymentStatusView
import app.presenter2.SecurityView

class SwitchPresenter(
    private val view: PaymentStatusView) : BasePresenter(), SecurityView {
    override fun setSecurityEnabled(enabled: Boolean) {
        if (enabled) {
            view.showPaymentPending()
        } else {
            view.showPaymentFailure()
        }
    }

    override fun showSecurityLoading() {
        view.showPaymentSuccess()
    }
}
