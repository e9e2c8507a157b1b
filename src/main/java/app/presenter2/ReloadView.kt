package app.presenter2

/**
 * Adds a single showRetry callback with no arguments on top of ActivityView.
 */
interface ReloadView : ActivityView {
    fun showRetry(): Unit
}
