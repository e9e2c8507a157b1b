package app.presenter2

/**
 * Extends ActivityView; trackEvent takes an event and a label string.
 */
interface UninstallStep2ViewModel : ActivityView {
    fun performSimpleAction()
    fun trackEvent(event: String, label: String)
}
