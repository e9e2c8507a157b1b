/*
 * Presenter for a loyalty-club screen that turns user actions into analytics events and view
 * calls. Opening a partner page or the club site goes through openUrl, and opening the regulation
 * takes the same connectivity check. Online, the page opens in the view; offline, a connection
 * error is shown. The balance comes from the in-memory cache and the partner list from
 * ClubPartnersViewModel, and both are handed straight to the view.
 */
package app.presenter

import android.app.Activity
import app.presenter2.ClubPartnersView
import app.presenter2.ClubPartnersContract
import app.usecase.ClubPartnersViewModel
import app.manager.SystemServices
import app.api.ConfigFlags
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.ClaroClubPartners

class ClubPartnersPresenter(
    private val view: ClubPartnersView,
    private val cacheInMemoryService: CacheInMemoryImplService,
    private val remoteConfigRepository: ConfigFlags,
    private val resourceManager: SystemServices,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val partnersUseCase: ClubPartnersViewModel) : BasePresenter(), ClubPartnersContract {

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/clube-fidelidade/consulta/")
    }

    /**
     * Returns true only when a connectivity manager exists and its active network is both
     * available and connected. A null manager or no active network gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = resourceManager.getConnectivityManager()
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo

        return activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
    }

    /**
     * The click is logged with the partner's own analytics label before the URL is opened, so the
     * event is sent even when the page then fails to open offline.
     */
    override fun openPartner(partners: ClaroClubPartners) {
        firebaseAnalyticsService.logEvent("minha-app:clube-fidelidade", "clique:botao", partners.analyticsEvent)
        openUrl(partners.url)
    }


    fun openUrl(url: String) {
        if(isNetworkAvailable()) {
            view.openWebPage(url)
        } else {
            view.showConnectionError()
        }
    }

    override fun trackMorePartnersClick() {
        firebaseAnalyticsService.logEvent("minha-app:clube-fidelidade", "clique:botao", "mais-parceiros")
    }

    override fun loadBalance() {
        view.showBalance(cacheInMemoryService.getClaroClubeBalance())
    }

    /**
     * The event is logged before the connectivity check, so it is recorded whether or not the page
     * opens.
     */
    override fun openRegulation() {
        firebaseAnalyticsService.logEvent("minha-app:clube-fidelidade", "clique:botao", "regulamento:clube-fidelidade")

        if(isNetworkAvailable()){
            view.openWebPage(remoteConfigRepository.getClubeRegulationUrl())
        } else {
            view.showRegulationConnectionError()
        }
    }

    override fun openRewards() {
        if(isNetworkAvailable()){
            view.showRewards()
        } else {
            view.showConnectionError()
        }
    }

    override fun trackRedeemPointsClick() {
        firebaseAnalyticsService.logEvent("minha-app:clube-fidelidade", "clique:botao", "resgatar-pontos")
    }

    override fun openClubSite() {
        openUrl("https://www.loyalty.example/clube-fidelidade")
    }

    override fun loadPartners() {
        view.showPartners(partnersUseCase.getClubPartners())
    }

    companion object {

    }
}
