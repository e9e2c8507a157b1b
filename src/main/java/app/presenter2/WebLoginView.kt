package app.presenter2

/**
 * allowNavigation takes a Boolean; showWebView and loadUrl each take a URL string.
 */
interface WebLoginView : BaseView {
    fun showWebView(url: String)
    fun loadUrl(url: String)
    fun allowNavigation(allow: Boolean)
}
