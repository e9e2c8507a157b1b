package app.presenter2

/**
 * showCallDialog takes no number, unlike showPhone.
 */
interface ContactView2 : BaseView{
    fun showEmail(email:String)
    fun showCallDialog()
    fun showPhone(phone:String)
    fun showChat()
}
