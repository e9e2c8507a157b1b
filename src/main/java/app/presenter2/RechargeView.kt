package app.presenter2

/**
 * Adds only showLoading on top of what BaseView declares.
 */
interface RechargeView : BaseView{
    fun showLoading()
}
