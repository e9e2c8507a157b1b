package app.presenter2

/**
 * Throwables are passed whole, for both the detail display and the error display.
 */
interface ErrorReportView : BaseView {
    fun showThrowableDetail(throwable: Throwable): Unit
    fun showReport(category: String): Unit
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun showReportMessage(message: String): Unit
    fun showThrowableError(throwable: Throwable): Unit
}
