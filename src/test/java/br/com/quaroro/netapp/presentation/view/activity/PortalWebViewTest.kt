package br.com.quaroro.netapp.presentation.view.activity

import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebView
import app.persistence.SharedPreferencesStorage
import backend.BackendStandIn
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.KoinContextHandler
import org.robolectric.shadows.ShadowLooper
import br.com.quaroro.netapp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A portal page opens in the WebView carrying the signed-in session as cookies. */
@RunWith(RobolectricTestRunner::class)
class PortalWebViewTest {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start(0)
            System.setProperty("netapp.backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun portalPageOpensWithTheSessionCookies() {
        SharedPreferencesStorage(app).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"token-1","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
        val url = "https://portal.company.example/fatura?origin=mobileapp"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntent(app, url)).setup().get()

        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.uno_web_view)).lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie("company.example")
        val appAuth = Regex("AppAuth=([^;]+)").find(cookies)!!.groupValues[1]
        // the session's token, contract number and operator code, as JSON in Base64
        val auth = JSONObject(String(Base64.decode(appAuth, Base64.NO_WRAP)))
        assertEquals(setOf("token-1", "001234567", "003"), auth.keys().asSequence().map { auth.getString(it) }.toSet())
        assertTrue(cookies, cookies.contains("AppAccessToken={idmAccessToken:\"token-1\",contractNumber:\"001234567\",operatorCode:003}"))
    }

    @Test
    fun planChangePageRefreshesTheTokenOnALoginRedirectAndReloads() {
        val token = backend.store.openSession(backend.store.customers.first())
        SharedPreferencesStorage(app).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
        val url = "https://portal.company.example/mude-seu-plano?origin=mobileapp"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntent(app, url)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.uno_web_view)
        val refresh = KoinContextHandler.get().get<RefreshWebViewTokenInMemoryService>()
        refresh.setShouldRefresh(true).blockingAwait()
        webView.loadUrl("about:blank")

        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://auth.company.example/login?expired")

        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(webView).lastLoadedUrl != url && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(false, refresh.getShouldRefresh().blockingGet())
    }
}
