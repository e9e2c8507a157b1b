package app.presenter2

/**
 * What the TV web view screen asks of WebViewPresenter.
 */
interface ClaroTvWebViewContract : ActivityView {
    fun start(): Unit
    fun loadUrl(webUrl: String): Unit
    fun onUrlRequested(url: String): Unit
    fun shouldOverrideUrl(url: String): Boolean
}
