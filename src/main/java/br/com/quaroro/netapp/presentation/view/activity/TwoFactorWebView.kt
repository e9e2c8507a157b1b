/*
 * Runs a web page in this WebView screen and checks each URL the page opens. When a URL contains
 * the expected URL, the text after "<expected>/?token=" goes back to the caller as the result and
 * the screen closes. TwoFactorContract is the caller's side: it puts the page URL, header options
 * and expected URL into the launch intent and reads the token back.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContract
import br.com.quaroro.netapp.R
import java.io.Serializable
import app.namelist.ButtonMode

class TwoFactorWebView : WebViewActivity() {
  /**
   * Null when the extra is missing, and then no URL ever closes the screen.
   */
  private val expectedUrl: String? by lazy {
    intent.getStringExtra(EXPECTED_URL_KEY)
  }

  override fun onUrlOpened(url: String) {
    expectedUrl?.let {
      if (url.contains(it)) {
        val token = url.removePrefix("$it/?token=")
        setResult(Activity.RESULT_OK,
        Intent().apply {
          putExtra(TWO_FACTOR_TOKEN_KEY, token)
        })
        finish()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    findViewById<WebView>(R.id.uno_web_view).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    getAnalyticsService().setCurrentScreen(this, "/exemplo-clube/confirma-resgate/validacao")
  }

  companion object {

    data class TwoFactorContractParameters(
      val url: String,
      val expectedUrl: String,
      val headerType: ButtonMode = ButtonMode.SHOW_BAR,
      val headerIcon: Int = R.drawable.ic_close
    ) : Serializable

    class TwoFactorContract : ActivityResultContract<TwoFactorContractParameters, String?>() {
      override fun createIntent(context: Context, parameters: TwoFactorContractParameters): Intent {
        val intent = Intent(context, TwoFactorWebView::class.java)
        intent.putExtra("EXTRA_URL", parameters.url)
        intent.putExtra("HEADER_TYPE", parameters.headerType)
        intent.putExtra("HEADER_ICON", parameters.headerIcon)
        intent.putExtra(EXPECTED_URL_KEY, parameters.expectedUrl)
        return intent
      }

      /**
       * resultCode is ignored, so a missing result intent simply yields null.
       */
      override fun parseResult(resultCode: Int, intent: Intent?): String? =
        intent?.getStringExtra(TWO_FACTOR_TOKEN_KEY)
    }
  }

}

const val EXPECTED_URL_KEY = "EXPECTED_URL_KEY"
const val TWO_FACTOR_TOKEN_KEY = "TWO_FACTOR_TOKEN_KEY"
