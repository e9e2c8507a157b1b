package contracts

import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Resends the redemption e-mail through the club's GraphQL mutation (ResendRedeemEmailMutation):
 * the spinner shows while it runs, the server's result text goes to the view, and a failure or an
 * answer without a result shows the send error.
 */
class SendToAnotherEmailPresenterImpl(
    private val view: SendToAnotherEmailView,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : SendToAnotherEmailPresenter {

    override fun sendEmail(email: String, redemptionId: Int, token: String) {
        useCase.onResendEmail(
            email = email,
            status = redemptionId,
            token = token,
            onSuccess = { data ->
                val result = data?.club?.reenviarEmailResgate?.result
                if (result != null) {
                    view.handleSendResult(result)
                } else {
                    view.showSendError()
                }
            },
            onFail = { view.showSendError() },
            showLoader = view::setSpinnerVisible
        )
    }

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }
}
