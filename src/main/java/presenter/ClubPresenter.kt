/*
 * Drives a club home screen by loading four sections through one loader and sending each result to
 * the view: registration, partners, selected-for-you and the RSVP list. Each load gets success,
 * error and loading callbacks plus a coroutine scope. loadContent starts all four at once when the
 * session has a cached token; otherwise it first asks for a cross-platform token over an Rx call
 * and starts them from its success callback. Each section keeps its own scope, which is cancelled
 * and replaced on every load; onDestroy cancels the ones held then. The registration load sets the
 * shared status value, which click handlers later pass on, and the remaining methods build
 * analytics events or read remote config for the survey button.
 */
package presenter

import android.app.Activity
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import app.manager.SessionManager
import app.manager.SystemServices
import mapper.PartnerMapper
import app.presenter2.ClubHomePresenter
import app.presenter2.ClubHomeView
import app.resources.PartnerListVTwoQuery
import app.resources.SelectedForYouQuery
import app.usecase.AccountInfoLoader
import app.usecase.RemoteConfigReader
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import app.util2.stripNonAscii
import app.util2.toSlug

class ClubPresenter(
    private val view: ClubHomeView,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager,
    private val authUseCase: TwoFactorTokenService,
    private val graphqlUseCase: AccountInfoLoader,
    private val resourceManager: SystemServices,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader
) : ClubHomePresenter {

    /**
     * Set on a registration load whose registration is enabled or not eligible, or by
     * setRegistrationInfo; onItemClick reads its balance.
     */
    private var registrationInfo: RegistrationInfo? = null
    /**
     * Each scope is a var because its load method cancels it and puts a fresh MainScope plus Job
     * in its place.
     */
    private var registrationScope: CoroutineScope
    private var partnersScope: CoroutineScope
    private var selectedForYouScope: CoroutineScope
    private var researchScope: CoroutineScope
    /**
     * At most one token subscription is held, because a new request and onDestroy both dispose
     * this one first.
     */
    private var tokenRequest: Disposable? = null
    /**
     * Available balance points from the last registration response, or -1 before one arrives or
     * when the points are missing.
     */
    private var status = -1

    /**
     * Separate jobs per section, so reloading one section cancels only that section's scope.
     */
    init {
        registrationScope = MainScope() + Job()
        partnersScope = MainScope() + Job()
        selectedForYouScope = MainScope() + Job()
        researchScope = MainScope() + Job()
    }

    /**
     * Passes -1 when registration has not loaded yet.
     */
    override fun onClubClicked() {
        view.openClub(status)
    }

    override fun filterPartners(partners: List<PartnerListVTwoQuery.Partner>?): List<PartnerListVTwoQuery.Partner> =
        PartnerMapper().filter(partners)

    override fun trackView() {
        logEventWithId(
            "home:visualizacao",
            "AMCRCA"
        )
    }

    /**
     * Checks run in a fixed order, so partner wins over promotion and promotion wins over
     * campaign; an item with both a partner and a promotion gives "parceiro".
     */
    override fun getSelectedForYouType(selectedForYou: SelectedForYouQuery.FeaturedItem): String {
        selectedForYou.partner?.let {
            return "parceiro"
        }
        selectedForYou.promotion?.let {
            return "resgate"
        }
        selectedForYou.campaign?.let {
            return "campanha"
        }

        return "default"
    }

    // Without a cached token, a cross-platform token is requested before loading.
    override fun loadContent(isReload: Boolean) {
        // The four loads start one after another without waiting on each other, so their results
        // can arrive in any order.
        sessionManager.cachedToken?.let {
            onRegistrationReady(isReload)
            loadPartners()
            loadSelectedForYou()
            loadResearch()
        } ?: fetchCrossPlatformToken(isReload)
    }

    fun loadResearch() {
        // The old scope is cancelled before it is replaced, so onDestroy has only the scope this
        // field holds at that time left to cancel.
        researchScope.cancel()
        researchScope = MainScope() + Job()
        graphqlUseCase.loadBalance(
            {
                val club = it.club
                val rsvpList = club?.rsvpList.orEmpty().filterNotNull()
                // An empty list or a missing stock counts as 0, which makes this true.
                val isOutOfStock: Boolean = (rsvpList.firstOrNull()?.stock ?: 0) < 1
                // An empty list already makes isOutOfStock true, so the empty view is shown only
                // when the filtered list is empty; a non-empty list whose first stock is 0 is
                // still passed to showRsvpList.
                val shouldShowCardFeedback: Boolean = rsvpList.isEmpty() && isOutOfStock
                if (shouldShowCardFeedback) {
                    view.showRsvpEmpty()
                } else {
                    view.showRsvpList(rsvpList)
                }
            },
            {
                // A failed load shows the same empty state as an empty result.
                view.showRsvpEmpty()
            },
            {
                // no loader is shown for this section
            },
            researchScope
        )
    }

    fun fetchCrossPlatformToken(isReload: Boolean) {
        // A missing contract or access token becomes an empty string, and the request is still
        // sent.
        val connectionCode = contractUseCase.getCurrentContract()?.contractNumberWithOperatorCode ?: ""
        val token = sessionManager.accessToken ?: ""
        val crossPlatformTokenRequest = CrossPlatformTokenRequest(token, connectionCode)
        // Disposing the earlier request keeps its success callback from starting a second round of
        // loads.
        tokenRequest?.dispose()
        tokenRequest = authUseCase.createCrossPlatformToken(crossPlatformTokenRequest)
            .subscribe(
                {
                    onRegistrationReady(isReload)
                    loadPartners()
                    loadSelectedForYou()
                    loadResearch()
                },
                {
                    // On failure none of the four sections loads, and the loading indicator shown
                    // by a reload is not cleared here.
                    view.showTokenError()
                }
            )
    }

    override fun onScreenRefresh(isReload: Boolean) {
        // The loading indicator appears only on reload; the registration success path hides it
        // again.
        if (isReload) {
            view.showLoading(true)
        }
        loadContent(isReload)
        // These two read remote config directly and run whether or not the token call succeeds.
        checkInAppMessage()
        updateSurveyLink()
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun onCategoriesClick(registrationInfo: RegistrationInfo) {
        logTrackedEvent(
            "minha-demo-app:acme-clube",
            "clique:botao",
            "acesso-rapido:entenda-as-categorias"
        )
        view.openCategories(registrationInfo)
    }

    override fun openDetails() {
        view.openDetails(status)
    }

    /**
     * Cancelling first means a new request replaces any one still running for this section.
     */
    override fun loadPartners() {
        partnersScope.cancel()
        partnersScope = MainScope() + Job()
        graphqlUseCase.loadPlanInfo(
            {
                // A missing club or category list gives an empty list, and null entries are
                // dropped.
                val partners: List<PartnerListVTwoQuery.PartnerCategory> =
                    it.club?.listarParceiros?.filterNotNull() ?: emptyList()
                if (!partners.isEmpty()) {
                    view.showPartners(partners)
                } else {
                    view.showPartnersEmpty()
                }
            },
            {
                view.showPartnersEmpty()
            },
            view::showPartnerLoader,
            partnersScope
        )
    }

    /**
     * A new PartnerMapper is created on every call.
     */
    override fun mapPartners(partners: List<PartnerListVTwoQuery.Partner>?) = PartnerMapper().map(partners)

    override fun markFirstCategoryActive(
        partners: List<CategoryPartnerFacelift>,
        onClick: (List<PartnerListVTwoQuery.Partner>) -> Unit
    ): List<CategoryPartnerFacelift> {

        // Changes the first element in place and returns the same list; an empty list comes back
        // unchanged and onClick is not called.
        partners.firstOrNull()?.status = true
        partners.firstOrNull()?.partners?.run {
            // onClick runs synchronously with the first category's partners, before the list is
            // returned.
            onClick(this)
        }

        return partners
    }

    override fun loadSelectedForYou() {
        selectedForYouScope.cancel()
        selectedForYouScope = MainScope() + Job()
        graphqlUseCase.loadContractInfo(
            {
                // A null club, a null list or null entries all give the empty state.
                val featuredItems: List<SelectedForYouQuery.FeaturedItem> =
                    it.claroClube?.itensEmDestaque.orEmpty().filterNotNull()

                if (featuredItems.isEmpty()) {
                    view.showSelectedForYouEmpty()
                } else {
                    view.showSelectedForYou(featuredItems)
                }
            },
            {
                view.showSelectedForYouEmpty()
            },
            view::showSelectedForYouLoader,
            selectedForYouScope
        )
    }

    /**
     * Uses the same partner-before-promotion order as getSelectedForYouType; campaigns and other
     * items fall through to the generic open with an empty partner URL.
     */
    override fun onItemClick(item: SelectedForYouQuery.FeaturedItem) {

        item.partner?.let {
            view.openSelectedForYou(
                it.urlSitePartner.orEmpty(),
                item.urlRedirect.orEmpty(),
                item.title.orEmpty()
            )
            return
        }

        item.promotion?.let {
            // The balance comes from the cached registration, falling back to status, which may be
            // -1.
            view.openRedeem(
                // The featured-item query selects no points, so the code's own fallback is sent.
                -1,
                registrationInfo?.balance ?: status,
                it.name.orEmpty(),
                "Acme clube",
                it.description.orEmpty(),
                it.deliveryType == "DECODER_ACTIVATION",
                it.deliveryType
            )
            return
        }

        view.openSelectedForYou(
            "",
            item.urlRedirect.orEmpty(),
            item.title.orEmpty()
        )
    }

    fun onRegistrationReady(isReload: Boolean) {
        loadRegistrationInfo(isReload)
    }

    fun loadRegistrationInfo(isReload: Boolean) {
        registrationScope.cancel()
        registrationScope = MainScope() + Job()
        graphqlUseCase.onGetRegistration(
            {
                val registration = it.club?.cadastro
                val isEnabled = registration?.loyaltyClub == true
                val isEligible = registration?.isEligible == true
                // status is updated even when the branch below shows the not-registered error.
                status = registration?.balancePoints?.available ?: -1

                // Only an eligible user without loyaltyClub gets the error. For example,
                // loyaltyClub false and isEligible true shows showNotRegistered; a missing
                // registration makes both false, so the info branch runs.
                if(isEnabled || !isEligible) {
                    registrationInfo = RegistrationInfo.from(it)

                    // The view is updated only when RegistrationInfo.from gives a non-null value;
                    // otherwise the loading indicator stays as it is.
                    registrationInfo?.let { registrationInfo ->

                        view.showRegistrationInfo(registrationInfo)
                        view.showLoading(false)

                        // The animation needs the remote flag and a non-empty category, and
                        // prepare must be called before start.
                        if (remoteConfigUseCase.isAnimationEnabled &&
                            registrationInfo.category.length > 0) {
                            view.prepareCategoryAnimation()
                            view.startCategoryAnimation()
                        }
                    }

                }else{
                    view.showError()
                    view.showNotRegistered()
                }

                // Reload success is reported after either branch, including the not-registered
                // one.
                if (isReload) {
                    view.onReloadSuccess()
                }
            },
            {
                view.showError()
                if (isReload) {
                    view.onReloadError()
                }
            },
            view::showUserInfoLoader,
            registrationScope
        )
    }

    /**
     * The next successful registration load overwrites the value set here.
     */
    override fun setRegistrationInfo(registrationInfo: RegistrationInfo?) {
        this.registrationInfo = registrationInfo
    }

    override fun logTrackedEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    fun logFirebaseEvent(eventName: String) {
        firebaseAnalyticsService.logEvent(eventName)
    }

    fun isNetworkAvailable(): Boolean {
        val info = resourceManager.getConnectivityManager()?.activeNetworkInfo
        // A missing connectivity manager or no active network counts as offline.
        return info != null && info.isAvailable && info.isConnected
    }

    fun updateSurveyLink() {
        val menuMaisResearch = getResearchData()
        menuMaisResearch.run {
            // The button is shown only when its flag is present and the link is non-empty; the
            // null check lets the flag be passed as non-null.
            if (showButtonClaroClube != null && !linkSurveyClaroClube.isNullOrEmpty()) {
                view.showSurveyButton(showButtonClaroClube)
                view.setSurveyLink(linkSurveyClaroClube)
            }
        }
    }

    override fun getResearchTitle(): String? {
        return remoteConfigUseCase.descriptionText
    }

    fun getResearchData(): ResearchDataMenuMais {
        return remoteConfigUseCase.getMenuMaisResearchConfig()
    }

    fun checkInAppMessage() {
        // Only logs that the in-app message applies; nothing is shown here.
        if (remoteConfigUseCase.getMenuMaisResearchConfig().showInAppMessageClaroClube)
            logFirebaseEvent("mostrar_pesquisa_acme_clube")
    }

    override fun showResearchTitle(showResearchTitleDefault: String) {
        val titleResearch = getResearchData().labelDescriptionClaroClube
        val title =
            if (!titleResearch.isNullOrEmpty()) titleResearch else showResearchTitleDefault
        view.showResearchTitle(title)
    }

    override fun openUrl(url: String) {
        // When offline, the generic error is shown instead of opening the URL.
        if (isNetworkAvailable()) {
            view.openUrl(url)
        } else {
            view.showError()
        }
    }

    override fun trackReloadDiscounts() {
        logTrackedEvent(
            "minha-demo-app:acme-clube",
            "clique:botao",
            "erro-descontos-e-cupons:recarregar-os-descontos"
        )
    }

    override fun trackCardRsvp(position: Int, rsvpName: String) {
        logTrackedEvent(
            "minha-demo-app:acme-clube",
            "clique:card",
            "rsvp-" + rsvpName.toSlug()
        )
        view.openRsvp(position)
    }

    override fun trackSeparatedEvent(section: String?, subSection: String?, position: Int) {
        logEventWithId(
            "home:clique-separamos:" + section?.let { it.toSlug() } + "-" + subSection?.let {
                it.toSlug()
            } + "-" + position,
            "AMCRSE"
        )
    }

    override fun trackPartnerPosition(partnerName: String?, position: Int) {
        logEventWithId(
            "home:clique-parceiros:" + partnerName?.let { it.toSlug() } + "-" + position,
            "AMCRDC"
        )
    }

    override fun trackPartnerClick(name: String?) {
        logEventWithId(
            "home:clique-parceiros:" + name?.let { it.toSlug() },
            "AMCRDC1"
        )
    }

    override fun trackPartnerModal(partnerName: String?) {
        logEventWithId(
            "home:clique-modal-parceiros:" + partnerName?.let { it.toSlug() },
            "AMCRDC2"
        )
    }

    override fun trackRedeemPoints() {
        logEventWithId(
            "home:clique-resgates:resgatar-pontos",
            "AMCRRE"
        )
    }

    override fun trackDiscountUse(value: String) {
        logTrackedEvent(
            "minha-demo-app:acme-clube",
            "clique:botao",
            "gaveta-acme-" + value.toSlug().stripNonAscii() + ":" + "usar-desconto"
        )
    }

    override fun trackDiscountSearch(value: String) {
        logTrackedEvent(
            "minha-demo-app:acme-clube",
            "clique:botao",
            "descontos-e-cupons:" + value.toSlug()
        )
    }

    /**
     * Sends to the market-data service with an id, unlike logTrackedEvent, which goes to Firebase.
     */
    fun logEventWithId(eventName: String, id: String) {
        marketDataAnalyticsService.logEvent(eventName, id)
    }

    override fun onDestroy() {
        // Only the scopes held now are cancelled; any replaced earlier were already cancelled by
        // their load methods.
        sessionManager.clearCache()
        tokenRequest?.dispose()
        researchScope.cancel()
        registrationScope.cancel()
        partnersScope.cancel()
        selectedForYouScope.cancel()
    }

    companion object
}
