package app.presenter2

/**
 * Shows a warning with no arguments, so the implementer decides the content.
 */
interface WarningView : ActivityView {
    fun showWarning(): Unit
}
