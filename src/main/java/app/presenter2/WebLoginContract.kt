package app.presenter2

interface WebLoginContract : ActivityView {
    fun onLoad(webUrl: String)
    /**
     * Returns a Boolean decision per URL; onLoad and handleUrl return nothing.
     */
    fun shouldOverrideUrl(url: String): Boolean
    fun handleUrl(url: String)
}
