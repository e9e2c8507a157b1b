/*
 * Manages the WebView's shared cookie store for the chat session. attachChatListener adds a
 * cookie, startChat writes pending cookies to persistent storage, and endChat deletes all cookies.
 * Each step uses the newer API on Android 5.1 and above and the older one below that.
 */
package app.data

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import app.api.ChatSession
import app.api.ContactInformationManager
import app.api.ContractRepository
import app.manager.SessionManager
import okhttp3.Cookie

internal class WebCookieManager(
    private val userRepository: ContactInformationManager,
    private val sessionManager: SessionManager,
    private val contractRepository: ContractRepository
) : ChatSession {

  override fun startChat() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      val cookieManager = CookieManager.getInstance()
      cookieManager.flush()
    } else {
      // The old CookieSyncManager must have been created with createInstance before getInstance
      // can be called.
      val cookieSyncMngr = CookieSyncManager.getInstance()
      cookieSyncMngr.sync()
    }
  }

  override fun attachChatListener(cookie: Cookie) {
    val cookieManager = CookieManager.getInstance()
    // The cookie's domain is used as the URL, and OkHttp's toString produces a Set-Cookie style
    // string.
    cookieManager.setCookie(cookie.domain, cookie.toString())
  }

  override fun endChat() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      val cookieManager = CookieManager.getInstance()
      // With a null callback the removal runs asynchronously and nothing reports when it is done.
      cookieManager.removeAllCookies(null)
    } else {
      val cookieManager = CookieManager.getInstance()
      cookieManager.removeAllCookie()
    }
  }

}
