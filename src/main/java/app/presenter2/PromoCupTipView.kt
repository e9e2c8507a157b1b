/*
 * Declares a payment view's fields and its loading, empty, error and content states.
 */
package app.presenter2

interface PromoCupTipView : BaseView {

    fun showPaymentLoading()

    /**
     * Title, date, message and status may be null; amount and method may not.
     */
    fun showPaymentTitle(title: String?)
    fun showPaymentAmount(amount: String)
    fun showPaymentDate(date: String?)
    fun showPaymentMessage(message: String?)
    fun hidePaymentContent()
    fun showPaymentContent()
    fun showPaymentEmpty()
    fun showPaymentMethod(method: String)
    fun showPaymentError()
    fun showPaymentStatus(status: String?)
    fun hidePayment()
}
