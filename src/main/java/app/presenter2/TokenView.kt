package app.presenter2

interface TokenView : ActivityView{
    fun showPhone(phone:String)
    /**
     * Parameter order is subtitle, label, title; only label may be null.
     */
    fun showMessage(subtitle:String, label:String?, title:String)
    fun showToken(token:String?,label:String,isVisible:Boolean,isVisibleToken:Boolean)
}
