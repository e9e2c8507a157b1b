package app.presenter2

/**
 * Declares a call to show loading but none to hide it.
 */
interface LoadingView4 : BaseView {
    fun showLoading(): Unit
}
