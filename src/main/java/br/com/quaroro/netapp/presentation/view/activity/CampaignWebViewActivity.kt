/*
 * Opens a URL passed as an intent extra in a WebView, keeping a loading indicator visible until
 * the page finishes. createIntent stores the URL, and onCreate inflates the layout, builds the
 * toolbar and then configures and loads the web view.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_campaign_web_view.*

open class CampaignWebViewActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, url: String) =
            Intent(context, CampaignWebViewActivity::class.java).putExtra("EXTRA_URL", url)
    }

    // Lazy so the intent is read only when onCreate first needs the URL.
    internal val webViewUrl by lazy { intent?.getSerializableExtra("EXTRA_URL") as String }

    fun configureWebView(webViewUrl: String) {
        campaign_web_view?.webViewClient = object : WebViewClient() {
            // Called after each page load, including later navigations, and hides the loading view
            // each time.
            override fun onPageFinished(view: WebView?, url: String?) {
                setLoading(false)
                super.onPageFinished(view, url)
            }
        }

        // Fully transparent, so the layout behind shows until page content draws.
        campaign_web_view?.setBackgroundColor(0x00000000)

        campaign_web_view?.settings?.javaScriptEnabled = true
        campaign_web_view?.settings?.domStorageEnabled = true
        campaign_web_view?.webChromeClient = WebChromeClient()
        campaign_web_view?.settings?.saveFormData = false
        // JavaScript and DOM storage are on, but pages loaded from file URLs cannot reach other
        // files or origins.
        campaign_web_view?.settings?.allowFileAccessFromFileURLs = false
        campaign_web_view?.settings?.allowUniversalAccessFromFileURLs = false

        campaign_web_view?.loadUrl(webViewUrl)
    }

    fun setLoading(isLoading: Boolean) {
        campaign_web_view_loading?.setVisibility(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign_web_view)
        buildExitToolbar()

        // Runs after setContentView because the synthetic view references need the inflated
        // layout.
        configureWebView(webViewUrl)
    }
}
