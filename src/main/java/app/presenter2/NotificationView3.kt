package app.presenter2

interface NotificationView3 : BaseView{
    fun showEmpty()
    fun showError()
    fun showMessage(message:String)
    fun showLoading()
    /**
     * Three non-null strings in fixed order: message, receiver, sender; swapping them still
     * compiles.
     */
    fun showDetails(message:String,receiver:String,sender:String)
    fun showRetry()
    fun setRefreshing(isRefreshing:Boolean)
    fun hideLoading()
}
