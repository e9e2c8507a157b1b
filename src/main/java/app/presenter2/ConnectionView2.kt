package app.presenter2

/**
 * Connection status arrives as a plain String, and the error call carries no detail.
 */
interface ConnectionView2 : BaseView {
    fun showLoading(): Unit
    fun showConnectionError(): Unit
    fun showStatus(status: String): Unit
}
