/*
 * Loads a URL given through the intent into a WebView on a screen with an exit toolbar. onCreate
 * sets the layout, builds the toolbar, then configures and loads the WebView. The loading view is
 * hidden whenever a page finishes loading.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.resources.ViewIds

open class MinhaClaroMovelWebViewActivity: BaseActivity() {

    /**
     * Read lazily on first use in onCreate; the non-null cast requires the intent to carry
     * EXTRA_URL as a String, which newIntent provides.
     */
    val webViewUrl by lazy { intent?.getSerializableExtra("EXTRA_URL") as String }

    fun loadWebPage(webViewUrl:String){
        // Each step looks the WebView up again by id and, through the safe calls, silently does
        // nothing if the layout lacks it.
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                setLoading(false)
                super.onPageFinished(view, url)
            }
        }

        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.setBackgroundColor(Color.TRANSPARENT)
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.settings?.domStorageEnabled = true
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.webChromeClient = WebChromeClient()
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.settings?.saveFormData = false
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.settings?.allowFileAccessFromFileURLs = false
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.settings?.allowUniversalAccessFromFileURLs = false
        // Loaded last so the client and settings above already apply to this first request.
        findViewById<WebView>(ViewIds.minha_claro_movel_web_view)?.loadUrl(webViewUrl)
    }

    fun setLoading(visible:Boolean){
        val loadingView = findViewById<MinhaNetLoading>(ViewIds.minha_claro_movel_view_loading)
        loadingView?.setVisibility(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before loadWebPage, or every findViewById returns null and
        // nothing loads.
        setContentView(R.layout.activity_minha_claro_movel_web_view)
        buildExitToolbar()

        loadWebPage(webViewUrl)
    }

    companion object{

        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, MinhaClaroMovelWebViewActivity::class.java).putExtra("EXTRA_URL", url)
        }
    }
}
