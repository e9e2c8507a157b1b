package app.presenter2

interface RechargeStatusView : BaseView{
    fun showLoading()
    fun showEmpty()
    /**
     * status is a plain non-null string rather than an enum.
     */
    fun showStatus(status:String)
    fun showError()
}
