package app.presenter2

/**
 * Adds a single setRetryClickListener callback with no arguments on top of BaseView.
 */
interface RetryView3 : BaseView {
    fun setRetryClickListener(): Unit
}
