package app.presenter2

/**
 * Adds a single setRetryClickListener callback with no arguments on top of BaseView.
 */
interface NeedHelpApiErrorView : BaseView {
    fun setRetryClickListener(): Unit
}
