package app.presenter2

/**
 * Adds a single retry callback with no arguments on top of BaseView.
 */
interface RetryView3 : BaseView {
    fun retry(): Unit
}
