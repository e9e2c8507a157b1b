package app.presenter2

/**
 * Empty, error and loading states, all without arguments.
 */
interface WifiView : BaseView {
    fun showEmpty()
    fun showError()
    fun showLoading()
    fun hideLoading()
}
