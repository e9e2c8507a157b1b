package app.presenter2

/**
 * Loading, empty and retry states, all without arguments.
 */
interface CardView2 : BaseView{
    fun showLoading()
    fun showEmpty()
    fun hideLoading()
    fun showRetry()
}
