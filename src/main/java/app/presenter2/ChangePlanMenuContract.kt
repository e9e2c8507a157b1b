package app.presenter2

/**
 * shouldShowBox1 lets the screen query the remote flag through the presenter.
 */
interface ChangePlanMenuContract : ActivityView {
    fun logEvent(category: String, action: String, label: String): Unit
    fun shouldShowBox1(): Boolean
}
