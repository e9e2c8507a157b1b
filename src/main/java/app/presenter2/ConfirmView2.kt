package app.presenter2

/**
 * Extends no view interface; all three strings may be null.
 */
interface ConfirmView2 {
    fun showConfirmMessage(message: String?, title: String?, confirm: String?)
}
