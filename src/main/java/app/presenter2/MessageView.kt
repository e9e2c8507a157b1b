package app.presenter2

/**
 * Each event carries an action and a label.
 */
interface MessageView : ActivityView {
    fun trackEvent(action: String, label: String): Unit
}
