package app.presenter

import app.presenter2.DataView
import app.presenter2.SpinnerView
import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Implements DataView directly rather than extending BasePresenter.
 */
class EmailTokenPresenter(
    private val view: SpinnerView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val useCase: PromotionApiClient
) : DataView {

    override fun showDataItem(email: String, resendCycle: Int, token: String) {
        // The email argument is passed to the use case as its type parameter.
        useCase.resendEmail(
            type = email,
            cycle = resendCycle,
            token = token,
            onSuccess = { resendData ->
                val message = resendData.claroClube?.reenviarEmailResgate?.result
                view.showSpinnerMessage(message)
            },
            onError = {
                view.showSpinner()
            },
            clearToken = view::showLoader
        )
    }

    override fun showDataMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

}
