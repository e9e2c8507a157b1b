/*
 * Base view for one of three payment outcomes: success, pending or failure.
 */
package app.presenter2

interface PaymentStatusView : BaseView {
    fun showPaymentSuccess()
    fun showPaymentPending()
    fun showPaymentFailure()
}
