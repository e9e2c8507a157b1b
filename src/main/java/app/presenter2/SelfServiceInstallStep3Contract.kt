package app.presenter2

/**
 * Clears the error, tracks the view, or tracks a click with an action and a label.
 */
interface SelfServiceInstallStep3Contract : ActivityView {
    fun clearError(): Unit
    fun trackView(): Unit
    fun trackClick(action: String, label: String): Unit
}
