package app.presenter2

interface ShareLinkView : ActivityView{
    /**
     * postType may be null; only the exact value "CORREIO" means postal delivery.
     */
    fun handlePostType(postType: String?)
}
