/*
 * Shows the two-factor verification page and turns its navigation into an activity result for
 * MySignaturesTwoFactorAuthenticationActivity. Loading the page first sets CANCEL_RESULT with an
 * empty token, so closing early reads as a cancel. The client checks each URL the page navigates
 * to: the callback URL yields the token after "token=" with RESULT_OK, and an empty URL finishes
 * with RESULT_CANCELED.
 */
package br.com.quaroro.netapp.presentation.view.activity.signatures

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import app.namelist.ButtonMode
import app.clock.OperationType

class MySignaturesTwoFactorAuthenticationWebView : WebViewActivity() {
    override fun loadUrl(webViewUrl: String) {
        // The client must be set before loadUrl below so the first navigations already pass
        // through handleUrl.
        findViewById<WebView>(R.id.uno_web_view)?.webViewClient =
            object : WebViewClient() {
                // Returning true keeps the WebView from loading the URL itself; only the callback
                // URL is consumed this way.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String) =
                    handleUrl(url)

                override fun onPageFinished(view: WebView?, url: String?) {
                    showLoading(false)
                    super.onPageFinished(view, url)
                }
            }

        presenter.showPriceLabel(webViewUrl)

        // A fully transparent ARGB value lets the activity background show behind the page.
        findViewById<WebView>(R.id.uno_web_view)?.setBackgroundColor(0x00000000)
        findViewById<WebView>(R.id.uno_web_view)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.uno_web_view)?.settings?.domStorageEnabled = true
        findViewById<WebView>(R.id.uno_web_view)?.webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.uno_web_view)?.settings?.saveFormData = false
        findViewById<WebView>(R.id.uno_web_view)?.settings?.allowFileAccessFromFileURLs = false
        findViewById<WebView>(R.id.uno_web_view)?.settings?.allowUniversalAccessFromFileURLs = false

        findViewById<WebView>(R.id.uno_web_view)?.loadUrl(webViewUrl)
        // Default result until the callback URL is reached
        setResultWithToken("", CANCEL_RESULT)
    }

    private fun handleUrl(url: String): Boolean {
        return when {
            // Finishes with RESULT_CANCELED (0), which the caller treats as an error rather than a
            // cancel.
            url.isEmpty() -> {
                finishWithResult("", RESULT_CANCELED)
                false
            }
            isCallbackUrl(url) -> {
                extractToken(url)
                true
            }

            else -> false
        }
    }

    private fun isCallbackUrl(url: String) =
        url.contains(OperationType.MY_SIGNATURE_TWO_FACTOR_CALLBACK.operation)

    /**
     * For example, ".../callback?token=abc" splits into ["...callback?", "abc"] and returns "abc".
     * Any text after the token stays in it, and only the piece after the first "token=" is used.
     * Without "token=", the result is a cancel.
     */
    private fun extractToken(url: String) {
        val splitUrl = url.split("token=")
        if (splitUrl.size > 1) finishWithResult(splitUrl[1], RESULT_OK)
        else finishWithResult("", CANCEL_RESULT)
    }

    private fun finishWithResult(token: String, resultCode: Int) {
        setResultWithToken(token, resultCode)
        close()
    }

    /**
     * The token travels under the caller's public key so that handleTwoFactorResult can read it.
     * Each call replaces the result set before it.
     */
    private fun setResultWithToken(token: String, resultCode: Int) {
        Intent().run {
            putExtra(MySignaturesTwoFactorAuthenticationActivity.TWO_FACTOR_AUTHENTICATION_RESULT_KEY, token)
            setResult(resultCode, this)
        }
    }

    companion object {
        /**
         * Kept equal to the caller's CANCEL_RESULT; the caller matches this value to tell a cancel
         * from an error.
         */
        private const val CANCEL_RESULT = 1

        /**
         * Passes the URL, the header mode and a close icon as extras for the screen to open with.
         */
        fun newIntent(context: Context, url: String): Intent =
            Intent(
                context,
                MySignaturesTwoFactorAuthenticationWebView::class.java
            ).putExtra("EXTRA_URL", url)
                .putExtra("HEADER_TYPE", ButtonMode.SHOW_BAR)
                .putExtra("HEADER_ICON", R.drawable.ic_close)
    }
}
