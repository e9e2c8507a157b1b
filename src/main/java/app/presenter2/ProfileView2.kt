package app.presenter2

interface ProfileView2 : ActivityView{
    fun showLoading()
    /**
     * Both name and email are required, non-null strings.
     */
    fun showInfo(clientName:String,clientEmail:String)
}
