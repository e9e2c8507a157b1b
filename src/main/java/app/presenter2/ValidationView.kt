package app.presenter2

/**
 * Adds a single no-argument call on top of BaseView.
 */
interface ValidationView: BaseView {
    fun showValidationError()
}
