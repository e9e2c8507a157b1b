package app.presenter2

interface WebLoginContract : ActivityView {
    fun loadUrl(url: String)
    /**
     * Returns a Boolean decision per URL; loadUrl and handleUrl return nothing.
     */
    fun shouldOverrideUrlLoading(url: String): Boolean
    fun handleUrl(url: String)
}
