package app.presenter2

/**
 * A payment error carries a message String, and the detail call omits the payment value.
 */
interface PaymentListView2 : ActivityView {
    fun showLoading(): Unit
    fun showPaymentError(message: String): Unit
    fun showPayment(category: String, description: String, payment: String): Unit
    fun showPaymentDetail(category: String, description: String): Unit
}
