package app.presenter2

interface RescueView : ActivityView{
    fun showMessage(message:String)
    fun showTitle(title:String)
    /**
     * Takes plain strings; the list itself is non-null.
     */
    fun showRescues(data:List<String>)
}
