package app.presenter2

/**
 * What the self-service menu screen asks of its presenter.
 */
interface SelfServiceMenuContract : ActivityView  {
    fun start(): Unit
    fun trackClick(action: String, label: String): Unit
    fun trackEvent(category: String, action: String, label: String): Unit
}
