package app.presenter2

/**
 * Minimal tab view: a show/hide pair for loading and an error call with no arguments.
 */
interface TabView : BaseView {
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun showError(): Unit
}
