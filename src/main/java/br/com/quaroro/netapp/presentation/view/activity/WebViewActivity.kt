/*
 * Shows a web page in a WebView screen whose behaviour is driven by an injected presenter that
 * receives this activity as its WebPageView. onCreate reads the URL, header mode and header icon
 * from the intent extras and passes them to presenter.showPriceItem. The overrides below are the
 * view side of that contract: loading a page, toolbar, loading indicator, error dialog and
 * closing. Both the presenter and onUrlOpened are open, so subclasses can replace the presenter
 * and react to each navigation.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.dialog2.InvoiceErrorDialog
import kotlinx.android.synthetic.main.activity_web_view.*
import app.namelist.ButtonMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.PriceView
import app.presenter2.WebPageView
import app.util2.makeGone
import app.util2.makeVisible

open class WebViewActivity : BaseActivity(), WebPageView {

    /**
     * Read on first access; if the extra is missing the non-null cast throws, so the screen must
     * be started through newIntent.
     */
    private val url by lazy { intent?.getSerializableExtra(EXTRA_URL) as String }
    val headerType by lazy { intent?.getSerializableExtra(HEADER_TYPE) as ButtonMode }
    val headerIcon by lazy { intent?.getSerializableExtra(HEADER_ICON) as Int }
    /**
     * parametersOf(this) passes this activity to the presenter factory as its view.
     */
    open val presenter: PriceView by inject { parametersOf(this) }

    override fun openPdf(url: String) {

        // From Android 10 a typed PDF intent is sent and a missing handler is ignored; older
        // versions try an openfile: URI first and on any exception retry with the bare URL, which
        // is not guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"))
            } catch (e: ActivityNotFoundException) {
                // No installed app can display the document; the screen stays as it is.
            }
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("openfile:$url")))
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            }
        }
    }

    override fun loadUrl(webViewUrl: String) {
        uno_web_view?.apply {
            webViewClient = object : WebViewClient() {
                // onUrlOpened runs for every navigation first; returning true means the WebView
                // does not load that URL itself, so a true from isPriceValid blocks it.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    onUrlOpened(url)
                    return presenter.isPriceValid(url)
                }

                // Hides the loading indicator once any page, including redirects, finishes.
                override fun onPageFinished(view: WebView?, url: String?) {
                    showLoading(false)
                    super.onPageFinished(view, url)
                }
            }
        }

        // The client is installed before anything is loaded, so the first navigation already goes
        // through the checks above.
        presenter.showPriceLabel(webViewUrl)

        uno_web_view?.apply {
            setBackgroundColor(Color.TRANSPARENT)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            settings.saveFormData = false

            // Keeps pages loaded from file URLs from reading other files or other origins.
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            // Inside apply the receiver is the WebView, so this calls WebView.loadUrl rather than
            // this method again.
            loadUrl(webViewUrl)
        }
    }

    override fun openWhatsapp(whatsappDeepLinkChangeAddress: String) {
        val whatsapp = Intent(Intent.ACTION_VIEW)
        // Limits the intent to that one package; if it is not installed, startActivity throws and
        // nothing here catches it.
        whatsapp.setPackage("com.whatsapp")
        whatsapp.data = Uri.parse(whatsappDeepLinkChangeAddress)
        startActivity(whatsapp)
    }

    override fun setupCloseButton() {
        web_view_close_button?.setOnClickListener { finish() }
    }

    override fun finishWithResult() {
        // Uses the resource id as the result code, so the caller can tell this exit apart from a
        // plain close.
        setResult(R.id.tab_support)
        finish()
    }

    override fun logEvent(category: String, action: String, label: String) {
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }

    open fun onUrlOpened(url: String) {}

    override fun hideCloseButton() { web_view_close_button?.makeGone() }

    override fun showLoading(visible: Boolean) {
        // Defers the change to the current thread's message queue, so a call made from a WebView
        // callback takes effect after that callback returns.
        Handler().post {
            (uno_web_view_loading as MinhaNetLoading?)?.apply {
                if (visible) {
                    setVisibility(true)
                } else {
                    setVisibility(false)
                }
            }
        }
    }

    override fun showToolbar(icon: Int) {
        webview_container_toolbar.makeVisible()
        buildExitToolbar(icon)
    }

    override fun close() {
        finish()
    }

    override fun openWalkthrough() {
        finish()
        // finish only marks the activity for closing, so the walkthrough still starts afterwards.
        startActivity(WalkthroughActivity.newIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        presenter.showPriceItem(url, headerType, headerIcon)
    }

    override fun onDestroy() {
        // The presenter is notified before the base class tears the activity down.
        presenter.showPriceLoading()
        super.onDestroy()
    }

    override fun showError() {
        // Accepting or cancelling the dialog both close this screen.
        InvoiceErrorDialog(this)
            .apply {
                showError(this@WebViewActivity.getString(R.string.generic_error_message))
                setAcceptListener { close() }
                setOnCancelListener { close() }
            }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val HEADER_TYPE = "HEADER_TYPE"
        private const val HEADER_ICON = "HEADER_ICON"

        /**
         * The default header shows the bar with a close icon; the keys match the lazy reads above.
         */
        fun newIntent(
            context: Context,
            url: String,
            headerType: ButtonMode = ButtonMode.SHOW_BAR,
            headerIcon: Int = R.drawable.ic_close
        ) =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(HEADER_TYPE, headerType)
                .putExtra(HEADER_ICON, headerIcon)
    }
}
