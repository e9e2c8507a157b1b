/*
 * Handles the support web view on top of WebViewActivityPresenter and passes all its dependencies
 * up to it. start checks the URL and sends it to the view. isPriceValid sorts each URL the page
 * moves to by substring: log out, refresh login, open a PDF, go back to the app home, switch
 * product, or hand some addresses to the view. openLogin only records the screen name.
 */
package app.presenter

import android.app.Activity
import app.api.ChatSession
import app.api.ConfigFlags
import app.domain.HelpProductType
import app.manager.SessionManager
import app.presenter2.FormView
import app.presenter2.LoginFieldView
import app.usecase.ContractSessionViewModel
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService

class SupportWebViewPresenter(
    private val view: FormView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val sessionUseCase: ContractSessionViewModel,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager,
    private val cookieRepository: ChatSession,
    private val refreshWebViewTokenInMemoryService: RefreshWebViewTokenInMemoryService,
    private val remoteConfigRepository: ConfigFlags
) : WebViewActivityPresenter(
    view,
    sessionManager,
    sessionUseCase,
    cookieRepository,
    contractUseCase,
    refreshWebViewTokenInMemoryService,
    remoteConfigRepository,
    firebaseAnalyticsService
), LoginFieldView {

    private fun extractFilePath(url: String): String {
        return url.removePrefix(HELP_SUPPORT_CARE_DEEP_LINK)
    }

    override fun openLogin(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, SCREEN_NAME_VIEW)
    }

    /**
     * webViewUrl is the superclass field. An empty URL shows an error instead; otherwise the same
     * URL goes to showFormMessage and showFormError and the form is enabled.
     */
    override fun start(url: String) {
        webViewUrl = url
        if (webViewUrl.isEmpty()) {
            view.showError()
        } else {
            view.showFormMessage(webViewUrl)
            view.setFormEnabled(true)
            view.showFormError(webViewUrl)
        }
    }

    /**
     * Branches are tried in order and the first match wins, so a URL holding both "login" and
     * ".pdf" takes the relogin branch. Matching is by substring anywhere in the URL, except the
     * PDF case, which needs the URL to end with ".pdf". Only the PDF, contact-form, plan-change
     * and streaming-site branches return true. The logout, relogin, home, preview and internet
     * branches act on the view but still return false, as does a URL that matches nothing.
     */
    override fun isPriceValid(url: String): Boolean {
        when {
            // Either marker ends the session through SessionManager and resets the form.
            url.contains(REQUEST_INVALID_URL) || url.contains(LOGOUT_WEB) -> {
                sessionManager.logout()
                view.resetForm()
            }
            url.contains(RELOGIN) -> {
                view.trackEvent(
                    CATEGORY_SUPPORT_PERFORMANCE,
                    ACTION_REFRESH_TOKEN,
                    LABEL_EXPIRED_TOKEN
                )
                // The refresh is tracked before control passes to the superclass's
                // onLoginRedirect.
                onLoginRedirect()
            }
            url.endsWith(REMOTE_FILE_EXTENSION) -> {
                view.openPdf(extractFilePath(url))
                return true
            }
            url.contains(HOME_DEEP_LINK) ||
                url.contains(SUCCESS_CHANGE_PLAN_DEEP_LINK) ||
                url.contains(PAGE_DASHBOARD) -> view.clearForm()
            url.contains(PREVIEW) -> view.focusForm()
            url.contains(WA_SENT) -> view.submitForm(HelpProductType.INTERNET)
            url.contains(FALE_CONOSCO_BOX_TV) -> {
                // The fixed contact form address is sent to the view in place of the incoming URL.
                view.showFormValue(FALE_CONOSCO_URL)
                return true
            }
            url.contains(CHANGE_PLAN_DEEP_LINK) -> {
                view.showFormLabel(url)
                return true
            }
            url.contains(NETFLIX_WEB) ||
                url.contains(GLOBO_WEB) ||
                url.contains(PRIMEVIDEO_WEB) ||
                url.contains(GLOBOPLAY_BOX_TV) ||
                url.contains(NETFLIX_BOX_PREMIUM) -> {
                view.showFormHint(url)
                return true
            }
        }
        return false
    }

    companion object {

        private const val HELP_SUPPORT_CARE_DEEP_LINK = "exampleapp://suporte?openfile="

        private const val SCREEN_NAME_VIEW = "/suporte/solicitar-suporte/box-tv/"

        private const val REQUEST_INVALID_URL = "wcsessioninvalidation"

        private const val LOGOUT_WEB = "logout"

        private const val RELOGIN = "login"

        private const val CATEGORY_SUPPORT_PERFORMANCE = "example-app:suporte:solicitar-suporte"

        private const val ACTION_REFRESH_TOKEN = "refresh"

        private const val LABEL_EXPIRED_TOKEN = "tokens"

        private const val REMOTE_FILE_EXTENSION = ".pdf"

        private const val HOME_DEEP_LINK = "exampleapp://home-app"

        private const val SUCCESS_CHANGE_PLAN_DEEP_LINK = "finish"

        private const val PAGE_DASHBOARD = "pages_dashboard"

        private const val PREVIEW = "preview"

        private const val WA_SENT = "go-to-internet"

        private const val FALE_CONOSCO_BOX_TV = "fale-conosco"

        private const val FALE_CONOSCO_URL =
            "https://support.example/atendimento/fale-conosco?fillForm=true&category=Suporte%20t%C3%A9cnico&otherOption=Fazer%20solicita%C3%A7%C3%A3o&product=Box%20TV"

        private const val CHANGE_PLAN_DEEP_LINK = "mude-seu-plano"

        private const val NETFLIX_WEB = "netflix.com"

        private const val GLOBO_WEB = "globo.com"

        private const val PRIMEVIDEO_WEB = "primevideo.com"

        private const val GLOBOPLAY_BOX_TV = "tv-por-assinatura/globoplay"

        private const val NETFLIX_BOX_PREMIUM = "tv-por-assinatura/turbine/netflix"
    }
}
