/*
 * Asks the promotion client to resend an email and reflects the result on a spinner view.
 * Analytics events are forwarded unchanged.
 */
package app.presenter

import app.presenter2.DataView
import app.presenter2.SpinnerView
import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class EmailTokenPresenter(
    private val view: SpinnerView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val useCase: PromotionApiClient
) : DataView {

    /**
     * resendCycle is passed as status, and the loader toggle goes straight to setSpinnerVisible. A
     * null anywhere in the result chain shows a null message.
     */
    override fun showDataItem(email: String, resendCycle: Int, token: String) {
        useCase.onResendEmail(
            email = email,
            status = resendCycle,
            token = token,
            onSuccess = { resendData ->
                val message = resendData?.club?.reenviarEmailResgate?.result
                view.showSpinnerMessage(message)
            },
            onFail = {
                view.showSpinner()
            },
            showLoader = view::setSpinnerVisible
        )
    }

    override fun showDataMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

}
