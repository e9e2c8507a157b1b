/*
 * Drives club registration and its analytics. register sends the user's SMS balance and promotion
 * choices through the account info loader and shows either the selection or an error. Four other
 * methods each log a fixed event to the market data service, and trackEvent forwards to Firebase.
 */
package app.presenter

import app.presenter2.StayInClaroClubeView
import app.presenter2.StayInClaroClubeContract
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService

class RegistrationPresenter(
    private val view: StayInClaroClubeView,
    private val graphqlUseCase: AccountInfoLoader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService
) : BasePresenter(), StayInClaroClubeContract {

    override fun register(sendSMSBalance: Boolean, sendPromotion: Boolean) {
        // A null cadastrarClube and a failed call both re-show the registration with the same
        // two flags. view::showLoading is passed as the loading callback.
        return graphqlUseCase.onRegisterNewUser(sendSMSBalance, sendPromotion, { response ->
            response.cadastrarClube?.let {
                view.showSelection(it)
            } ?: view.showError(sendSMSBalance, sendPromotion)
        }, { view.showError(sendSMSBalance, sendPromotion) }, view::showLoading)
    }

    /**
     * This method, the two callback methods and start each log a distinct event name with its own
     * code, so changing one code affects only that event.
     */
    override fun onRegisterNowClicked() = marketDataAnalyticsService.logEvent("cadastro:clique-cta", "AMCRCA2")

    override fun onRegistrationSuccess() = marketDataAnalyticsService.logEvent("cadastro:callback-sucesso", "AMCRCA3")

    override fun onRegistrationError() = marketDataAnalyticsService.logEvent("cadastro:callback-erro", "AMCRCA4")

    override fun trackEvent(category: String, action: String, label: String) =
        firebaseAnalyticsService.logEvent(category, action, label)

    override fun start() = marketDataAnalyticsService.logEvent("home:visualizacao-cadastro", "AMCRCA1")
}
