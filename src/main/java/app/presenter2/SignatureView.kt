package app.presenter2

interface SignatureView : ActivityView{
    fun showCount(fragmentCount:Int)
    fun showEmpty()
    fun showMessage(message:String)
    /**
     * Same message, receiver, sender order as NotificationView3.showDetails.
     */
    fun showDetails(message:String,receiver:String,sender:String)
}
