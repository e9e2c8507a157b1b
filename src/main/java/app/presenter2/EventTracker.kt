package app.presenter2

/**
 * Extends no view interface; category, action and label are all required.
 */
interface EventTracker {
    fun showConfirmMessage(category: String, action: String, label: String)
}
