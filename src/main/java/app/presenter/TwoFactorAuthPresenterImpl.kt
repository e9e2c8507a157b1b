/*
 * Runs a two-factor check for the logged-in user and forwards analytics events. resetFlow creates
 * a token from the session's access token and opens a web page built from it; validateToken then
 * validates the token received back, marks the session and tells the view the check is done. Each
 * call shows the loader first and hides it in both the success and error handlers.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.RedeemSelectQuantityContract
import app.presenter2.SettingsPanelView
import app.usecase.TwoFactorTokenService
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest

class TwoFactorAuthPresenterImpl(
    private val view: SettingsPanelView,
    private val sessionManager: SessionManager,
    private val authUseCase: TwoFactorTokenService,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService
) : BasePresenter(), RedeemSelectQuantityContract {

    override fun resetFlow() {
        view.showLoader(true)

        // A missing access token is still sent, as an empty string.
        val token = sessionManager.accessToken ?: ""

        authUseCase.createToken(Create2FATokenRequest(token)).subscribe(
            {
                view.showLoader(false)
                val url = absUrl(it.data.token)
                view.showTwoFactorWeb(url)
            },
            {
                view.showLoader(false)
                view.showFailureError()
            }
        )
    }

    override fun validateToken(token: String) {
        view.showLoader(true)

        authUseCase.validateToken(Valid2FATokenRequest(token)).subscribe(
            {
                // The session is marked before the view is notified, so code reacting to
                // onTwoFactorConcluded sees the updated state.
                sessionManager.markDirty(true)
                view.showLoader(false)
                view.onTwoFactorConcluded(token)
            },
            {
                view.showLoader(false)
                view.showGenericError()
            }
        )
    }

    /**
     * The created token is inserted as the token query parameter exactly as received.
     */
    private fun absUrl(token: String): String =
        "https://www.provider.example/customer2fa?token=$token&client_id=YOUR_CLIENT_ID"

    override fun trackEvent(category: String, action: String, label: String) =
        firebaseAnalyticsService.logEvent(category, action, label)

    /**
     * A null id is rendered by the string template as the text "null", for example
     * "resgates:callback-sucesso-null-null" when both are null.
     */
    override fun sendRedeemAction(categoryId: String?, subcategoryId: String?) =
        marketDataAnalyticsService.logEvent(
            "resgates:callback-sucesso-${categoryId?.toSlug()}-${subcategoryId?.toSlug()}",
            "AMCRRE5"
        )

}
