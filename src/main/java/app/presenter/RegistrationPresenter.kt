package app.presenter

import app.presenter2.SelectionView2
import app.presenter2.SettingsView2
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService

class RegistrationPresenter(
    private val view: SelectionView2,
    private val graphqlUseCase: AccountInfoLoader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService
) : SettingsView2 {

    override fun sendRegistration(sendSMSBalance: Boolean, sendPromotion: Boolean) {
        // A null cadastrarClaroClube and a failed call both re-show the registration with the same
        // two flags. view::showLoader is passed as the loading callback.
        return graphqlUseCase.registerUser(sendSMSBalance, sendPromotion, { response ->
            response.cadastrarClaroClube?.let {
                view.showSelection(it)
            } ?: view.showRegistration(sendSMSBalance, sendPromotion)
        }, { view.showRegistration(sendSMSBalance, sendPromotion) }, view::showLoader)
    }

    /**
     * Each market-data event pairs a fixed action with its own fixed code, so keep the codes
     * distinct.
     */
    override fun trackCtaClick() = marketDataAnalyticsService.logEvent("cadastro:clique-cta", "AMCRCA2")

    override fun trackSuccess() = marketDataAnalyticsService.logEvent("cadastro:callback-sucesso", "AMCRCA3")

    override fun trackError() = marketDataAnalyticsService.logEvent("cadastro:callback-erro", "AMCRCA4")

    override fun trackEvent(category: String, action: String, label: String) =
        firebaseAnalyticsService.logEvent(category, action, label)

    override fun trackViewed() = marketDataAnalyticsService.logEvent("home:visualizacao-cadastro", "AMCRCA1")
}
