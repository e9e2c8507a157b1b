/*
 * Shows a credential page in a WebView and returns a code to the caller. onCreate passes the URL
 * extra to the presenter, which answers through showUrl. From then on, the presenter receives each
 * finished page URL and decides whether each navigation is intercepted. When the presenter calls
 * finishWithResult, the code goes back with RESULT_OK.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_credential_web_view.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.WebLoginContract
import app.presenter2.WebLoginView

class CredentialWebViewActivity : BaseActivity(), WebLoginView {
    val presenter: WebLoginContract by inject { parametersOf(this) }
    /**
     * The cast to String fails if the extra is absent; newIntent always sets it.
     */
    val url by lazy { intent?.getSerializableExtra(EXTRA_URL) as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credential_web_view)
        // This runs on every creation, recreation included, so the page loads again after a
        // configuration change.
        presenter.onLoad(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showUrl(webViewUrl: String) {
        // Nothing in this class hides the indicator again; the presenter has to call
        // setLoading(false).
        setLoading(true)
        credential_web_view?.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    // A null URL is skipped, so handleUrl never receives null.
                    url?.let { presenter.handleUrl(it) }
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    // Returning true stops the WebView from loading this URL, and false lets it
                    // load.
                    return presenter.shouldOverrideUrl(request.url.toString())
                }
            }

        credential_web_view?.setBackgroundColor(0x00000000)
        credential_web_view?.settings?.javaScriptEnabled = true
        credential_web_view?.settings?.domStorageEnabled = true
        credential_web_view?.webChromeClient = WebChromeClient()
        credential_web_view?.loadUrl(webViewUrl)
    }

    override fun finishWithResult(s: String?) {
        val resultIntent = Intent()
        // The caller reads the result under "code"; a null s is stored as a null extra.
        resultIntent.putExtra("code", s)
        setResult(Activity.RESULT_OK, resultIntent);
        finish()
    }

    override fun setLoading(loading: Boolean) {
        // Posting to the main looper lets the presenter call this from any thread and still touch
        // the view on the UI thread.
        Handler(Looper.getMainLooper()).post {
            credential_web_view_loading?.setVisibility(loading)
        }
    }

    companion object WebIntentBuilder {

        private const val EXTRA_URL = "EXTRA_URL"

        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, CredentialWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
        }
    }
}
