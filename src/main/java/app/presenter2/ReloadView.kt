package app.presenter2

/**
 * Adds a single reload callback with no arguments on top of ActivityView.
 */
interface ReloadView : ActivityView {
    fun reload(): Unit
}
