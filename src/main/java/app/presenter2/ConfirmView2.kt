package app.presenter2

/**
 * Extends no view interface; category, action and label are all required.
 */
interface ConfirmView2 {
    fun showConfirmMessage(category: String, action: String, label: String)
}
