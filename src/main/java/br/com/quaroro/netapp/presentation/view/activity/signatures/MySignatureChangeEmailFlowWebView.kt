/*
 * Runs a change-email web flow in a WebView screen and reports the outcome to the caller through
 * the activity result. loadUrl installs a client that hides loading when a page finishes and sends
 * every navigation through handleUrl. It also configures the WebView and sets RESULT_FIRST_USER,
 * so leaving early returns that code. If the page goes to the exact go-to-my-signature operation
 * URL, the result becomes RESULT_OK and the screen finishes; any other URL goes to the presenter's
 * price check and loads as usual.
 */
package br.com.quaroro.netapp.presentation.view.activity.signatures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import app.namelist.ButtonMode
import kotlinx.android.synthetic.main.activity_web_view.*
import app.clock.OperationType

class MySignatureChangeEmailFlowWebView : WebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCloseButton()
    }

    override fun loadUrl(webViewUrl: String) {
        // If the WebView is null, run skips installing the client, and every later safe call also
        // does nothing.
        uno_web_view?.run {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    showLoading(false)
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String) = handleUrl(url)
            }
        }

        presenter.showPriceLabel(webViewUrl)

        uno_web_view?.setBackgroundColor(0x00000000)
        // JavaScript and DOM storage are on for the web flow; form data is not saved, and pages
        // from file URLs cannot reach other files or origins.
        uno_web_view?.settings?.javaScriptEnabled = true
        uno_web_view?.settings?.domStorageEnabled = true
        uno_web_view?.webChromeClient = WebChromeClient()
        uno_web_view?.settings?.saveFormData = false
        uno_web_view?.settings?.allowFileAccessFromFileURLs = false
        uno_web_view?.settings?.allowUniversalAccessFromFileURLs = false
        uno_web_view?.loadUrl(webViewUrl)
        setResultCode(Activity.RESULT_FIRST_USER)
    }

    // The operation URL closes this screen and returns to the signatures screen.
    private fun handleUrl(url: String): Boolean {
        // false lets the WebView load the URL itself; true means this screen has handled it.
        var result = false

        url.run {
            // contentEquals needs an exact match, so the operation URL with any added query or
            // suffix is treated as an ordinary page.
            if (contentEquals(OperationType.GO_TO_MY_SIGNATURE.operation)) {
                setResultCode(Activity.RESULT_OK)
                finish()
                result = true
            } else {
                presenter.isPriceValid(url)
            }
        }

        return result
    }

    private fun setResultCode(result: Int) {
        val resultIntent = Intent()
        // The same code goes out both as the result code and as an extra under
        // CHANGE_EMAIL_RESULT_KEY.
        resultIntent.putExtra(CHANGE_EMAIL_RESULT_KEY, result)
        setResult(result, resultIntent)
    }

    companion object {
        private const val CHANGE_EMAIL_RESULT_KEY = "CHANGE_EMAIL_RESULT_KEY"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, MySignatureChangeEmailFlowWebView::class.java)
                .putExtra("EXTRA_URL", url)
                .putExtra("HEADER_TYPE", ButtonMode.SHOW_BAR)
                .putExtra("HEADER_ICON", R.drawable.ic_close)
        }
    }
}
