package app.presenter2

/**
 * Errors are shown either with an explicit title and message or as the default error.
 */
interface ErrorView2 : ActivityView {
    fun showErrorMessage(title: String, message: String): Unit
    fun hideError(): Unit
    fun showDefaultError(): Unit
}
