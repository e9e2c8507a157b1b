package app.presenter2

interface ShareLinkView : ActivityView{
    /**
     * link is a non-null string, unlike UriView, which takes a Uri.
     */
    fun showLink(link:String)
}
