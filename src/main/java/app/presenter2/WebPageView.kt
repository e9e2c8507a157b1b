package app.presenter2

/**
 * View of WebViewActivityPresenter: the generic web view screen (WebViewActivity and its subclasses).
 */
interface WebPageView : BaseView {
    fun loadUrl(webViewUrl: String)
    fun openPdf(url: String)
    fun openWhatsapp(whatsappDeepLinkChangeAddress: String)
    fun showLoading(visible: Boolean)
    fun logEvent(category: String, action: String, label: String)
    fun setupCloseButton()
    fun hideCloseButton()
    fun showToolbar(icon: Int)
    fun close()
    fun finishWithResult()
    fun openWalkthrough()
    fun showError()
}
