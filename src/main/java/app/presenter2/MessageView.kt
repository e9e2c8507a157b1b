package app.presenter2

/**
 * Each message is shown together with a contractId string.
 */
interface MessageView : ActivityView {
    fun showMessage(message: String, contractId: String): Unit
}
