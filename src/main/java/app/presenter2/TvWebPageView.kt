/*
 * TV web page view covering a URL shown in a web view, a loading toggle, two navigation targets,
 * closing, and opening a PDF by URL.
 */
package app.presenter2

interface TvWebPageView : BaseView {
    fun showWebView(webViewUrl: String): Unit
    fun setLoading(show: Boolean): Unit
    fun openContractSelector(): Unit
    fun openWalkthrough(): Unit
    fun closeScreen(): Unit
    fun openPdf(url: String): Unit
}
