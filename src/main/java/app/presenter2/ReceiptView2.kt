package app.presenter2

/**
 * Adds only showLoading on top of BasePresenter.
 */
interface ReceiptView2 : ActivityView{
    fun showLoading()
}
