/*
 * Runs a two-step verification flow. proceed creates a token from the session's access token and
 * opens a web view whose URL carries the returned token. sendTwoFactorToken validates a token and,
 * on success, flags the session and reports completion. Each call sets loading before subscribing
 * and clears it in both outcomes.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.NameInTheListPresenter
import app.presenter2.NameInTheListView
import app.usecase.TwoFactorTokenService
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest

class TwoFactorPresenter(private val view: NameInTheListView,
                         private val sessionManager: SessionManager,
                         private val authUseCase: TwoFactorTokenService,
                         private val analyticsService: FirebaseAnalyticsService) : BasePresenter(), NameInTheListPresenter {

    override fun proceed() {
        view.setLoading(true)
        // A missing access token is replaced by an empty string, and the request is still sent.
        val single = authUseCase.createToken(Create2FATokenRequest(this.sessionManager.accessToken ?: ""))
        single.subscribe({ response ->
            view.setLoading(false)
            // The token from the response body becomes a query parameter of the web view address.
            view.openTwoFactorWebView(buildTokenUrl(response.data.token))
        },
         {
            view.setLoading(false)
            view.showFailure()
        })
    }

    override fun sendTwoFactorToken(token: String) {
        view.setLoading(true)
        val single = authUseCase.validateToken(Valid2FATokenRequest(token))
        single.subscribe({
            // The session is flagged before the view is notified, so onTwoFactorConcluded sees the
            // updated state.
            sessionManager.markDirty(true)
            view.setLoading(false)
            view.onTwoFactorConcluded(token)
        },
         {
            view.setLoading(false)
            view.showTwoFactorError()
        })
    }

    private fun buildTokenUrl(token: String): String {
        // Inserts the token as given, alongside a fixed client id parameter.
        return "https://www.carrier.example/customer2fa?token=$token&client_id=YOUR_CLIENT_ID"
    }

    override fun trackEvent(category: String, action: String, label: String) {
        analyticsService.logEvent(category, action, label)
    }
}
