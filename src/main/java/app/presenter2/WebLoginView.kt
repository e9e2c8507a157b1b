package app.presenter2

/**
 * setLoading takes a Boolean; showUrl takes a URL string and finishWithResult a code that may be null.
 */
interface WebLoginView : BaseView {
    fun showUrl(webViewUrl: String)
    fun finishWithResult(s: String?)
    fun setLoading(loading: Boolean)
}
