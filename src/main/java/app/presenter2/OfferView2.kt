package app.presenter2

/**
 * Loading, empty, retry and error states, all without arguments.
 */
interface OfferView2 : BaseView{
    fun showLoading()
    fun showEmpty()
    fun hideLoading()
    fun showRetry()
    fun showError()
}
