/*
 * Connects the club registration screens to analytics, remote config, a token service and a
 * registration call. Four overrides only record a market-data event with a fixed code, and
 * attachActivity and startRegistration report screen names to Firebase. showRegistrationError and
 * registerUser start asynchronous work and turn its outcome into view calls. isNetworkAvailable
 * decides which regulation screen is shown. No state is kept between calls, so the overrides can
 * run in any order.
 */
package app.presenter

import android.app.Activity
import android.net.NetworkInfo
import app.api.ConfigFlags
import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter2.ClubRegistrationView
import app.presenter2.ClubRegistrationContract
import app.usecase.AccountInfoLoader
import app.usecase.CacheUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest

/**
 * Presenter for the club registration flow. Each override either logs an analytics event or drives
 * ClubRegistrationView.
 */
class ClaroClubPresenter(
    val view: ClubRegistrationView,
    private val usecase: CacheUseCase,
    private val remoteConfigRepository: ConfigFlags,
    private val graphqlUseCase: AccountInfoLoader,
    private val resourceManager: SystemServices,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager,
    private val authUseCase: TwoFactorTokenService,
    val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService
) : BasePresenter(), ClubRegistrationContract {

    override fun showRegistrationForm() {
        marketDataAnalyticsService.logEvent("cadastro:clique-cta", "AMCRCA2")
    }

    companion object {
        /**
         * Passed as the showLoader callback to onRegisterNewUser. It ignores the Boolean it receives.
         */
        private object ClaroClubNoOpCallback : ((Boolean) -> Unit) {
            override fun invoke(value: Boolean) {
            }
        }
    }

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/claro-clube/cadastro/aceite/")
    }

    override fun showRegistrationError() {
        val contractModel = contractUseCase.getCurrentContract()
        val contractNumber = contractModel?.contractNumberWithOperatorCode
        val accessToken = sessionManager.accessToken
        // A cached token skips the request and shows loading at once. The cached value itself is
        // not read any further here.
        if (sessionManager.cachedToken != null) {
            view.showCampaignLoading()
        } else {
            // A null access token or contract number becomes an empty string, so the request is
            // always built. For example, with no current contract the request carries the access
            // token and "".
            val crossPlatformTokenRequest =
                CrossPlatformTokenRequest(accessToken ?: "", contractNumber ?: "")
            // The result reaches the view only through these two callbacks: success shows loading
            // and any error shows the empty state.
            authUseCase.createCrossPlatformToken(crossPlatformTokenRequest)
                .subscribe({
                    view.showCampaignLoading()
                }, {
                    view.showCampaignEmpty()
                })
        }
    }

    override fun startRegistration(activity: Activity) {
        firebaseAnalyticsService.logEvent("minha-net-app:claro-clube", "clique:botao", "consultar-regulamento")
        // The click is logged before the check, so it is recorded even when offline.
        if (isNetworkAvailable()) {
            firebaseAnalyticsService.setCurrentScreen(activity, "/claro-clube/cadastro/regulamento/")
            // When online, the regulation URL comes from remote config and is handed to
            // showBaseMessage. When offline, an error screen name is reported and the campaign is
            // hidden.
            val showContent = remoteConfigRepository.getClubeRegulationUrl()
            view.showBaseMessage(showContent)
        } else {
            firebaseAnalyticsService.setCurrentScreen(activity, "/claro-clube/cadastro/regulamento/erro/")
            view.hideCampaign()
        }
    }

    fun isNetworkAvailable(): Boolean {
        // A missing connectivity manager or no active network yields null, which counts as
        // offline.
        val info: NetworkInfo? = resourceManager.getConnectivityManager()?.activeNetworkInfo
        // Both flags must hold, so a network that is available but not yet connected returns
        // false.
        return info != null && info.isAvailable && info.isConnected
    }

    override fun showRegistrationSuccess() {
        marketDataAnalyticsService.logEvent("cadastro:callback-sucesso", "AMCRCA3")
    }

    override fun hideRegistration() {
        marketDataAnalyticsService.logEvent("cadastro:callback-erro", "AMCRCA4")
    }

    override fun registerUser(activity: Activity, clientRequired: Boolean, contractRequired: Boolean) {
        // The view is refreshed before the request starts, ahead of either callback.
        view.refreshCampaign()
        // onRegisterNewUser takes a success lambda, a failure lambda and a loader callback. Both
        // outcomes call showCampaignError first, then showCampaignItems on success or
        // showCampaignEmpty on failure.
        graphqlUseCase.onRegisterNewUser(
            clientRequired,
            contractRequired,
            {
                firebaseAnalyticsService.logEvent("minha-net-app:claro-clube", "sucesso:claro-clube", "cadastrar-claro-clube")
                view.showCampaignError()
                view.showCampaignItems()
            },
            {
                // Failure records the error screen against the activity that was passed to
                // registerUser.
                firebaseAnalyticsService.setCurrentScreen(activity, "/claro-clube/cadastro/erro/")
                view.showCampaignError()
                view.showCampaignEmpty()
            },
            ClaroClubNoOpCallback)
    }

    override fun showRegistrationTerms() {
        marketDataAnalyticsService.logEvent("home:visualizacao-cadastro", "AMCRCA1")
    }
}
