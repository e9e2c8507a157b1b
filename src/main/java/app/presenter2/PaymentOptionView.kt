/*
 * Payment options on a base view, with biometry and notification toggles.
 */
package app.presenter2

interface PaymentOptionView: BaseView {
    fun showPaymentOptions()
    fun setPaymentOptions(biometry: Boolean, notification: Boolean)
    fun hidePaymentOptions()
}
