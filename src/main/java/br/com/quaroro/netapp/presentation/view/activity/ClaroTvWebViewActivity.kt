/*
 * Shows a web page in a WebView with a loading indicator, under a presenter that receives this
 * activity and decides navigation. showWebView installs a WebViewClient whose hooks do three
 * things: report each requested URL to the presenter, let the presenter take over link
 * navigations, and hide the loading indicator when a page finishes. The remaining view methods
 * leave for another screen or close this one.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.TvWebPageView
import app.presenter2.ClaroTvWebViewContract
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ClaroTvWebViewActivity : BaseActivity(), TvWebPageView {

    companion object

    val presenter: ClaroTvWebViewContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claro_tv_web_view)
        presenter.start()
    }

    override fun openContractSelector() {
        startActivity(ContractSelectorActivity.createIntent(this, "SCREEN_MODE_CHANGE_CONTRACT_FROM_WEBVIEW"))
        finish()
    }

    override fun setLoading(show: Boolean) {
        // The visibility change is posted to the calling thread's looper, so it runs after the
        // current work rather than immediately; a missing loading view is skipped.
        Handler().post {
            findViewById<MinhaNetLoading>(R.id.uno_web_view_loading)?.setVisibility(show)
        }
    }

    override fun openWalkthrough() {
        // finish only schedules the close, so the following startActivity still launches from this
        // activity.
        finish()
        startActivity(WalkthroughActivity.newIntent(this))
    }

    override fun closeScreen() {
        finish()
    }

    override fun showWebView(
        webViewUrl: String
    ) {
        setLoading(true)
        // The client is attached before either loadUrl call so that onPageFinished can hide the
        // loading indicator started above.
        findViewById<WebView>(R.id.claro_tv_web_view)?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    setLoading(false)
                    super.onPageFinished(view, url)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // WebView calls this off the main thread for every resource, not only pages; a
                    // null request becomes the string "null". Returning the super result lets
                    // WebView load the resource normally.
                    presenter.onUrlRequested(request?.getUrl().toString())
                    return super.shouldInterceptRequest(view, request)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String
                ): Boolean {
                    // Returning true stops the WebView from loading the link itself and leaves it
                    // to the presenter.
                    return presenter.shouldOverrideUrl(url)
                }
            }
        }

        // The presenter is told the URL before the WebView is configured and starts loading it.
        presenter.loadUrl(webViewUrl)
        findViewById<WebView>(R.id.claro_tv_web_view)?.apply {
            // A transparent background lets the activity layout show behind the page.
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webChromeClient = WebChromeClient()

            settings.saveFormData = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false

            loadUrl(webViewUrl)
        }
    }

    override fun openPdf(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"))
        } catch (e: ActivityNotFoundException) {
            // No installed app can display the document; the screen stays as it is.
        }
    }
}
