package app.presenter2

/**
 * Adds a single reset callback with no arguments on top of ActivityView.
 */
interface ResetView : ActivityView {
    fun reset(): Unit
}
