/*
 * Backs a web page screen. start reads the page URL from remote config, stores it and shows it.
 * loadUrl calls endChat and then builds up to three cookies from the access token and contract
 * data, passing each to attachChatListener followed by startChat. shouldOverrideUrl and
 * onUrlRequested route URLs by substring: session-ending URLs log out, a home link closes the
 * screen, contract URLs open the selector, PDFs go to openPdf, and "/shouldrefresh" reshows the
 * stored URL. start must run before any refresh.
 */
package app.presenter

import android.util.Base64

import app.api.ChatSession
import app.manager.SessionManager
import app.presenter2.TvWebPageView
import app.presenter2.ClaroTvWebViewContract
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase

import br.com.quaroro.netapp.domain.model.AuthCookie

import com.google.gson.Gson

import okhttp3.Cookie

class WebViewPresenter(private val view: TvWebPageView, private val sessionManager: SessionManager, private val cookieRepository: ChatSession, private val contractUseCase: UserContractUseCase, private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), ClaroTvWebViewContract {
    /**
     * Set only by start; a "/shouldrefresh" URL seen before that call throws.
     */
    lateinit var webViewUrl: String

    override fun start() {
        webViewUrl = remoteConfigUseCase.webViewUrl

        view.setLoading(true)
        view.showWebView(webViewUrl)
    }

    override fun loadUrl(webUrl: String) {
        // endChat runs before any cookie is attached.
        cookieRepository.endChat()

        // Each helper skips silently when the token or contract data is missing, so a call may
        // attach no cookie at all.
        saveAuthCookie()
        saveAccessTokenCookie()
        saveAppAccessTokenCookie()
    }

    override fun onUrlRequested(url: String) {
        // "/changecontract" is checked first, so a URL containing both substrings only opens the
        // selector.
        if (url.contains("/changecontract")) {
            view.openContractSelector()
        } else if (url.contains("/shouldrefresh")) {
            view.showWebView(webViewUrl)
        }
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        // Branches are tried in order and the first match wins. Only the session-ending and
        // contract branches return true; the home link, PDF, refresh and any other URL return
        // false.
        when {
            // URLs that end the session log the user out and close the screen
            url.contains("wcsessioninvalidation") || url.contains("logout") || url.contains("session_closed=true") || url.contains("minha-acme/logout") || url.contains("endsession") -> {
                // Logout happens before the walkthrough opens.
                sessionManager.logout()

                view.openWalkthrough()
                return true
            }
            url.contains("acmebrasilminhaacme://home-app") -> {
                view.closeScreen()
                return false
            }
            url.contains("/changecontract") -> {
                view.openContractSelector()
                return true
            }
            // The match is case-sensitive and on the end of the string, so ".PDF" or a query
            // string after ".pdf" falls through.
            url.endsWith(".pdf") -> {
                view.openPdf(url)
                return false
            }
            url.contains("/shouldrefresh") -> {
                // No return here, so this case reaches the final false.
                view.showWebView(webViewUrl)
            }
        }

        return false
    }

    fun saveAuthCookie() {
        // All three values must be non-null, and the contract is read twice from the session
        // manager.
        sessionManager.accessToken?.let { accessToken ->
            sessionManager.contract?.contractNumber?.let { contractNumber ->
                sessionManager.contract?.operatorCode?.let { operatorCode ->
                    val authCookie = AuthCookie(accessToken, contractNumber, operatorCode)
                    // The AuthCookie is turned into JSON with Gson and then Base64-encoded with
                    // NO_WRAP, so the cookie value has no line breaks; trim then removes any outer
                    // whitespace.
                    val jsonAuthCookie = Gson().toJson(authCookie)
                    val encodedCookie = Base64.encodeToString(jsonAuthCookie.toByteArray(), Base64.NO_WRAP)

                    cookieRepository.attachChatListener(
                            Cookie.Builder()
                                    .name("AppAuth")
                                    .value(encodedCookie.trim())
                                    .domain("acme.example")
                                    .path("/")
                                    .build())
                    // startChat follows each attach, so one loadUrl can call it up to three times.
                    cookieRepository.startChat()
                }
            }
        }
    }

    fun saveAccessTokenCookie() {
        // The raw token string becomes the cookie value with no encoding.
        sessionManager.accessToken?.run {
            cookieRepository.attachChatListener(
                    Cookie.Builder()
                            .name("access_token")
                            .value(this)
                            .domain("mctv.acme.example")
                            .path("/")
                            .build())
            cookieRepository.startChat()
        }
    }

    fun saveAppAccessTokenCookie() {
        sessionManager.accessToken?.let { accessToken ->
            contractUseCase.getCurrentContract()?.run {
                // The string is built by hand, not by Gson: keys are unquoted and operatorCode is
                // unquoted. For example, token "t", contract "123" and operator 5 give
                // {idmAccessToken:"t",contractNumber:"123",operatorCode:5}.
                val appAccessToken = "{idmAccessToken:\"$accessToken\",contractNumber:\"${contractNumber}\",operatorCode:${operatorCode}}"

                // Every space is stripped from the whole string before it becomes the value,
                // including spaces inside the token or contract number.
                cookieRepository.attachChatListener(
                        Cookie.Builder()
                                .name("AppAccessToken")
                                .value(appAccessToken.replace(" ", ""))
                                .domain("auth.bundle.example")
                                .path("/")
                                .build())
                cookieRepository.startChat()
            }
        }
    }

    companion object
}
