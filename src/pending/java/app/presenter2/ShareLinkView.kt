package app.presenter2

interface ShareLinkView : BasePresenter{
    /**
     * link is a non-null string, unlike UriView, which takes a Uri.
     */
    fun showLink(link:String)
}
