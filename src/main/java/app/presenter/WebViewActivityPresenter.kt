/*
 * Configures and steers an in-app web page: showPriceItem picks the toolbar and close-button
 * layout from the URL and header mode, stores the URL and loads it, and showPriceLabel calls
 * endChat on the ChatSession and then attaches cookies chosen by that URL. isPriceValid inspects
 * each navigated URL to log out, close, open a PDF or WhatsApp link, or start a token refresh on
 * login redirects. The refresh path reads a flag from RefreshWebViewTokenInMemoryService, fetches
 * a new token and reloads the stored webViewUrl, so showPriceItem must run first or the lateinit
 * property throws.
 */
package app.presenter

import android.app.Activity
import android.util.Base64
import app.api.ChatSession
import app.api.ConfigFlags
import app.manager.SessionManager
import app.namelist.ButtonMode
import app.presenter2.PriceView
import app.presenter2.WebPageView
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService
import br.com.quaroro.netapp.domain.model.AuthCookie
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import okhttp3.Cookie

open class WebViewActivityPresenter(private val view: WebPageView, private val sessionManager: SessionManager, private val sessionUseCase: ContractSessionViewModel, private val cookieRepository: ChatSession, private val contractUseCase: UserContractUseCase, private val refreshWebViewTokenInMemoryService: RefreshWebViewTokenInMemoryService, private val remoteConfigRepository: ConfigFlags, private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), PriceView {
    /**
     * Set only by showPriceItem; onLoginRedirect and refreshTokenIfNeeded read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webViewUrl: String
    override fun showPriceItem(webUrl: String, headerType: ButtonMode, selectedTab: Int) {
        webViewUrl = webUrl
        if (!webUrl.contains("mude-seu-plano")) {
            view.showLoading(true)
        }

        when {
            // Branches are checked in order: the exact dashboard URL first, then any URL without
            // all three markers, where headerType decides; URLs containing a marker fall to else
            // and get the toolbar.
            webUrl == "https://portal.example/webcenter/portal/HomePortal/pages_dashboard?origin=mobileapp" -> {
                view.hideCloseButton()
            }
            !webUrl.contains("mude-seu-plano") && !webUrl.contains("mudanca-de-endereco") && !webUrl.contains("https://residential.example/club?origin=mobileapp") -> {
                // Header modes other than SHOW_BAR and HIDE_BUTTON change neither the close button
                // nor the toolbar.
                when (headerType) {
                    ButtonMode.SHOW_BAR -> {
                        view.hideCloseButton()
                        view.showToolbar(selectedTab)
                    }
                    ButtonMode.HIDE_BUTTON -> {
                        view.hideCloseButton()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                view.hideCloseButton()
                view.showToolbar(selectedTab)
            }
        }
        view.setupCloseButton()
        view.loadUrl(webViewUrl)
        remoteConfigRepository.fetchRemoteConfig()
    }

    override fun showPriceLoading() {
        refreshWebViewTokenInMemoryService.resetRefresh()
    }

    fun refreshTokenIfNeeded() {
        // A false flag and the outer error consumer both end in showError, so a reload happens
        // only when the flag is true and a token is obtained.
        refreshWebViewTokenInMemoryService.getShouldRefresh().subscribe(
                Consumer { shouldRefresh ->
                    if (shouldRefresh) {
                        sessionUseCase.token.subscribe(Consumer {
                            view.logEvent("mobile-app:login", "refresh-token", "sucesso")
                            // The flag is set back to false before the stored URL is reloaded.
                            refreshWebViewTokenInMemoryService.setShouldRefresh(false).subscribe()
                            view.loadUrl(webViewUrl)
                        }, Consumer { error ->
                            view.logEvent("mobile-app:login", "refresh-token", "erro")
                            // An unauthorized error ends the session; any other error only shows
                            // the error view.
                            if (error is UnauthorizedException) {
                                sessionManager.logout()
                            } else {
                                view.showError()
                            }
                        })
                    } else {
                        view.showError()
                    }
                },
                Consumer {
                    view.showError()
                }
        )
    }

    fun onLoginRedirect() {
        view.showLoading(true)
        // Only URLs containing mude-seu-plano refresh the token; other login redirects just show
        // loading.
        if (webViewUrl.contains("mude-seu-plano")) {
            refreshTokenIfNeeded()
        }
    }

    fun setDomainCookie(domain: String) {
        // With no access token nothing is attached and startChat is not called.
        val accessToken = sessionManager.accessToken ?: return
        val cookie = Cookie.Builder()
                .name("accessToken")
                .value(accessToken)
                .domain(domain)
                .path("/")
                .build()

        cookieRepository.attachChatListener(cookie)
        cookieRepository.startChat()
    }

    private fun setAuthCookie() {
        // Any of the three null session values stops the method before a cookie is built.
        val accessToken = sessionManager.accessToken ?: return
        val contractNumber = sessionManager.contract?.contractNumber ?: return
        val operatorCode = sessionManager.contract?.operatorCode ?: return
        val authCookie = AuthCookie(accessToken, contractNumber, operatorCode)
        // The AuthCookie is serialized to JSON, encoded as UTF-8 bytes, then Base64 encoded with
        // NO_WRAP, so the cookie value holds no line breaks.
        val protoCookie = Gson().toJson(authCookie).toByteArray(Charsets.UTF_8)
        val base64Cookie = Base64.encodeToString(protoCookie, Base64.NO_WRAP)
        val cookie = Cookie.Builder()
                .name("AppAuth")
                .value(base64Cookie.trim())
                .domain("company.example")
                .path("/")
                .build()

        cookieRepository.attachChatListener(cookie)
        cookieRepository.startChat()
    }

    private fun setAccessTokenCookie() {
        val contract = contractUseCase.getCurrentContract() ?: return
        val accessToken = sessionManager.accessToken ?: return
        val value =
                "{idmAccessToken:\"${accessToken}\",contractNumber:\"${contract.contractNumber}\",operatorCode:${contract.operatorCode}}"

        val cookie = Cookie.Builder()
                .name("AppAccessToken")
                .value(value.replace(" ", ""))
                .domain("auth.company.example")
                .path("/")
                .build()

        cookieRepository.attachChatListener(cookie)
        cookieRepository.startChat()
    }

    fun setContractSessionCookie() {
        // A null contract or null combined number skips this cookie.
        val numberWithCode = sessionManager.contract?.contractNumberWithOperatorCode ?: return
        val cookie = Cookie.Builder()
                .name("contractSessionCookie")
                .value(numberWithCode)
                .domain("company.example")
                .path("/")
                .build()

        cookieRepository.attachChatListener(cookie)
        cookieRepository.startChat()
    }

    override fun showPriceLabel(webUrl: String) {
        // endChat runs first, then each helper that finds its session values attaches a cookie and
        // calls startChat, so startChat can run up to four times for one URL.
        cookieRepository.endChat()

        setAuthCookie()
        // Every URL gets the AppAuth cookie; only URLs without pages_faleconosconetuno get
        // AppAccessToken, and mude-seu-plano URLs also get accessToken and contractSessionCookie.
        if (!webUrl.contains("pages_faleconosconetuno")) {
            setAccessTokenCookie()

        }

        if (webUrl.contains("mude-seu-plano")) {
            setDomainCookie("company.example")
            setContractSessionCookie()
        }
    }


    override fun isPriceValid(url: String): Boolean {
        // Checks run in order and the first match wins, so a URL containing both logout and login
        // only logs out; a URL matching nothing does nothing.
        when {
            url.contains("wcsessioninvalidation") || url.contains("logout") -> {
                sessionManager.logout()
                view.openWalkthrough()
            }
            url.contains("mobileapp://home-app") -> {
                view.close()
            }
            url.contains("login") -> {
                onLoginRedirect()
            }
            url.endsWith(".pdf") -> {
                view.openPdf(url)
            }
            url.contains("pages_dashboard") -> {
                view.close()
            }
            url.contains("whatsapp") -> {
                // A missing deep link becomes an empty string through orEmpty.
                view.openWhatsapp(remoteConfigRepository.getWhatsappChangeAddressDeepLink().orEmpty())
            }
            url.contains("mobileapp://support?operation=list-technical-visit") -> {
                view.finishWithResult()
            }
        }
        // The result is false for every URL, including those handled above.
        return false
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    companion object {

    }
}
