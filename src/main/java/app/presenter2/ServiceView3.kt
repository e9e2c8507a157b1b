package app.presenter2

/**
 * Service screen contract: progress, message, retry, title, success and back navigation.
 */
interface ServiceView3 : BaseView {
    fun showProgress(): Unit
    fun showMessage(message: String): Unit
    fun hideProgress(): Unit
    fun showRetry(): Unit
    fun showTitle(title: String): Unit
    fun showSuccess(): Unit
    fun navigateBack(): Unit
}
