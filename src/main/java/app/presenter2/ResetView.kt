package app.presenter2

/**
 * Adds a single back callback with no arguments on top of ActivityView.
 */
interface ResetView : ActivityView {
    fun onBack(): Unit
}
