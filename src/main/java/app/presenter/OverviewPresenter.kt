/*
 * Drives the home overview screen: each load method pulls data from use cases, the session, stored
 * preferences and remote config, then pushes the outcome into OverviewView. Most callback-based
 * loads report success or error separately, and the error path usually hides a shimmer or shows an
 * error state. Coroutine-backed loaders run on mainScope and protocolScope, which onDestroy
 * cancels. State shared between calls includes the stored protocol record keyed by the session's
 * cached token, the in-memory Pix entry keyed by invoice id, and preference keys that remember
 * dismissed cards. loadUserData is the main entry point and fans out to contract, name,
 * recommendation and contact loading, while remote-config research settings decide which survey
 * buttons appear after a section loads.
 */
package app.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.mapper.ContractStatusMapper
import app.notification.NotificationLabel
import app.persistence.PreferencesStorage
import app.presenter2.OverviewView
import app.presenter2.HubView
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import app.usecase.AccountInfoLoader
import app.usecase.CampaignsFacade
import app.usecase.FinancialUseCase
import app.usecase.LoginUseCase
import app.usecase.NotificationUseCase
import app.usecase.ProtocolAccessUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.SendSmsProtocolUseCase
import app.usecase.SignatureUseCase
import app.usecase.SupportUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.R
import campaign.CampaignFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import app.util2.DateHelper
import app.util2.firstWordCapitalized
import app.util2.formatCurrency
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.ProtocolAccessData
import br.com.quaroro.netapp.data.model.ResearchConfigDataHome
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryImplService
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractValidate
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.Pix
import br.com.quaroro.netapp.domain.model.RecommendationParameters
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.Signatures
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import java.util.Calendar

/**
 * Presenter for the overview screen. It also implements HubView, so the hub-related calls on this
 * object are handled here too. Every dependency is injected, and the only own state is the two
 * coroutine scopes, the lazily read protocol record and the fallback recommendation parameters.
 */
internal class OverviewPresenter(
    private val view: OverviewView,
    private val contractUseCase: UserContractUseCase,
    private val userUseCase: UserAccountUseCase,
    private val authenticationUseCase: LoginUseCase,
    private val authUseCase: TwoFactorTokenService,
    private val graphqlUseCase: AccountInfoLoader,
    private val sessionManager: SessionManager,
    private val financialUseCase: FinancialUseCase,
    private val notificationCenterUseCase: NotificationUseCase,
    private val signaturesUseCase: SignatureUseCase,
    private val offersUseCase: RepositoryHolder,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val campaignsUseCase: CampaignsFacade,
    private val pixInMemoryService: PixInMemoryImplService,
    private val supportUseCase: SupportUseCase,
    private val persistenceService: PreferencesStorage,
    private val protocolAccessGenerateUseCase: ProtocolAccessUseCase,
    private val protocolAccessSendEmailUseCase: SendSmsProtocolUseCase,
    private val privateEndpointService: AuthTokenRefresher
) :
    HubView,
    BasePresenter() {

    /**
     * MainScope() + Job() replaces the scope's default SupervisorJob with a plain Job. Only
     * showHubError's balance load runs here, and onDestroy cancels the scope.
     */
    private var mainScope = MainScope() + Job()
    /**
     * Despite its name, only loadRegistrationInfo uses this scope. onDestroy cancels it before
     * mainScope.
     */
    private var protocolScope = MainScope() + Job()

    /**
     * The lookup runs once, on first access, and later reads reuse that result. sendProtocolEmail
     * does not use this value; it calls getProtocolAccess directly each time.
     */
    private val protocolAccessData: ProtocolAccessData? by lazy {
        protocolAccessGenerateUseCase.getProtocolAccess()
    }

    /**
     * All-null parameters that loadRecommendation passes when the response has no parameters or
     * the request fails.
     */
    val recommendationParameters = RecommendationParameters(
        null,
        null,
        null,
        null
    )

    override fun getChangePlanContract() = userUseCase.hasValidDocument()

    override fun isSendEmailEnabled() = remoteConfigUseCase.isPixEnabled

    override fun isBannerViewTracked() = userUseCase.isPasswordRemembered()

    override fun getChangePlanOptions() = remoteConfigUseCase.isSplashEnabled

    /**
     * With no contract in the session the result is false. Otherwise the result is true only when
     * ContractStatusMapper recognizes the status raw name.
     */
    override fun shouldShowProtocolAccess(): Boolean {
        val contract = sessionManager.contract ?: return false
        val isActive = ContractStatusMapper.containsStatus(contract.status.rawName)
        if (!isActive && contract.status.id == 1) return false
        return isActive
    }

    override fun dismissRsvp() {
        // showHubError reads this same key, so once it is set the RSVP card stays hidden on later
        // loads.
        persistenceService.putBoolean("SHARED_CARD_RSVP_STATUS", true)
        view.hideRsvpCard()
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    /**
     * Takes its label from the tertiary research config, which showSubscriptionSurvey also reads.
     * A null or empty label falls back to the caller's default text.
     */
    override fun loadMySignaturesResearch(showResearchTitleDefault: String) {
        val labelDescription = getSubscriptionResearchConfig().labelDescription
        val localTitle = if (labelDescription.isNullOrEmpty())
            showResearchTitleDefault
        else labelDescription

        view.setMySignaturesResearchButtonText(localTitle)
    }

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun processBanners(api: BannerInfoApi?, remote: BannerInfoRemote?, list: List<CampaignsData>?) {
        view.showBanners(api,remote, list)
    }

    /**
     * Example: the cache holds Pix("123", "abc"). A call for "123" shows "abc" after a 2000 ms
     * delay on the main looper without a request. A call for "456" fetches from the financial use
     * case instead.
     */
    override fun generatePixCode(invoiceId: String) {
        trackPixClick()

        view.showPixGeneratingState()
        view.showPixCard()

        val pixList: List<Pix> = pixInMemoryService.getPix()

        // Only the first cached entry is checked. A cached entry with an empty number fails this
        // test and triggers a new fetch.
        if (pixList.first().number != "" && pixList.first().invoiceId == invoiceId) {
            Handler(Looper.getMainLooper()).postDelayed({
                showPixCode(pixList.first().number)
            }, 2000)

        } else {
            financialUseCase.getPix(invoiceId)
                .subscribe({ pix ->
                    pixInMemoryService.savePix(listOf(Pix(invoiceId, pix.number)))
                    if (pix.number != "") {
                        showPixCode(pix.number)
                    } else {
                        showPixError()
                    }
                }, {
                    showPixError()
                })
        }
    }

    override fun onClaroClubeRetry() {
        firebaseAnalyticsService.logEvent("minha-acme-app:home", "clique:botao", "tentar-novamente")
    }

    override fun trackCallbackEvent(
        event: String,
        customSection: String,
        customTitle: String,
        customCallback: String
    ) {
        firebaseAnalyticsService.logEventGA4(event, customSection, customTitle, customCallback)
    }

    override fun trackClaroClubeOverviewClick() {
        firebaseAnalyticsService.logEvent(
            "minha-acme-app:home",
            "clique:botao",
            "acessar-o-acme-clube"
        )
    }

    override fun trackInvoiceSettingsClick() {
        trackEvent("minha-acme-app:home", "clique:botao", "configurar-fatura")
    }

    /**
     * Listeners and the banner pager are set up first, so they are in place before the loaders
     * below push content. loadContractData and loadUserName complete synchronously; the other two
     * subscribe to results.
     */
    override fun loadUserData() {
        view.setupListeners()
        view.setupBannerPager()
        loadContractData()
        loadUserName()
        loadRecommendation()
        loadUserContact()
    }

    override fun setBannerViewTracked(show: Boolean) {
        userUseCase.setRememberPassword(show)
    }

    override fun trackNotificationCenterSeeMore() {
        trackEvent("minha-acme-app:home", "clique:notificacao", "fique-por-dentro:ver-mais")
    }

    /**
     * Uses the primary home research config, which showHomeSurvey also reads after club
     * registration loads. An empty or null label falls back to the given default.
     */
    override fun loadMyPlanResearch(showResearchTitleDefault: String) {
        val labelDescription = getHomeResearchConfig().labelDescription
        val localTitle = if (labelDescription.isNullOrEmpty())
            showResearchTitleDefault
        else labelDescription

        view.setMyPlanResearchButtonText(localTitle)
    }

    /**
     * The list is cleared first, and the fetch starts only inside the clear's completion callback.
     * Example: with 7 notifications, the first 5 are shown and "see more" becomes visible. With
     * exactly 5 it stays hidden. An empty list shows the empty state and skips tracking and the
     * survey.
     */
    override fun loadNotificationCenter() {
        view.showNotificationCenterLoading()

        disposables.add(notificationCenterUseCase.clearNotificationList().subscribe {
            notificationCenterUseCase.getNotifications()
                .subscribe({ notifications ->
                    trackEvent("minha-acme-app:home", "central-de-avisos", "sucesso")
                    if (notifications.notifications.isEmpty()) {
                        view.showNotificationCenterEmpty()
                    } else {
                        view.showNotificationCenter(notifications.notifications.take(5))
                        view.setNotificationCenterSeeMoreVisible(notifications.notifications.size > 5)
                        // The full list is passed here, not only the five shown, so unread items
                        // beyond the fifth are tracked as well.
                        trackNotifications(notifications.notifications)
                        showPaymentSurvey()
                    }
                    view.hideNotificationCenterLoading()
                    // Marking as read happens after the unread items were tracked above.
                    // onErrorComplete turns a failure into silent completion, so the screen is not
                    // affected.
                    notificationCenterUseCase.markNotificationsAsRead()
                        .onErrorComplete()
                        .subscribe()

                }, {
                    trackEvent("minha-acme-app:home", "central-de-avisos", "erro-servico")
                    view.hideNotificationCenterLoading()
                    view.showNotificationCenterError()
                    view.setNotificationCenterSeeMoreVisible(false)
                })
        })
    }

    /**
     * If the stored record or its protocol is null, nothing is shown or generated. An empty
     * protocol with a matching token still causes a new generation. The comparison uses the lazily
     * cached record, not a fresh read.
     */
    override fun onStart() {
        // Reuse the stored protocol only while it belongs to the current token
        protocolAccessData?.protocol?.let { protocol ->
            if (protocolAccessData?.token.equals(sessionManager.cachedToken) &&
                protocol != ""
            )
                view.showProtocolAccess(protocol)
            else
                generateProtocol()
        }
    }

    /**
     * Loads the club balance on mainScope to decide on the RSVP card. The card shows only when the
     * list has items, the dismiss flag is unset, and the first item's stock is above zero.
     * Example: first item stock null → 0 → card hidden. A load failure also hides the card; the
     * third callback does nothing.
     */
    fun showHubError() {
        val sharedPreferencesRsvpName = "SHARED_CARD_RSVP_STATUS"
        val rsvpHasData = persistenceService.getBoolean(sharedPreferencesRsvpName, false)

        graphqlUseCase.loadBalance({ balance ->
            val items = balance.club?.rsvpList?.filterNotNull().orEmpty()
            // Only the first non-null RSVP item decides stock, even if later items have stock.
            val card = items.firstOrNull()
            val hasStock = card?.let {
                (it.stock ?: 0) > 0
            } ?: false

            if (items.isNotEmpty() && !rsvpHasData && hasStock) {
                view.showRsvp(items)
            } else {
                view.hideRsvpCard()
            }
        },
            {
                view.hideRsvpCard()
            },
            {},
            mainScope
        )
    }

    override fun trackClaroClubeRegisterClick() {
        firebaseAnalyticsService.logEvent("minha-acme-app:home", "clique:botao", "cadastrar-agora")
    }

    /**
     * Stores today's date with the same dd/MM/yyyy pattern that showSignatureAlert parses. That
     * shared pattern is what lets the 30-day check read the value back.
     */
    override fun dismissSubscriptionsCard() {
        val currentDate = Calendar.getInstance()
        val dueDateText = DateHelper.formatDate(currentDate.time, DATE_FORMAT_DD_MM_YYYY)
        persistenceService.putString(KEY_SUBSCRIPTION_CARD_LAST_CLOSING_DATE, dueDateText)
    }

    /**
     * The when branches are checked in order. hasEmptyData wins over an empty signatures list,
     * which wins over empty recommendations. Every success branch except the first also runs
     * showSignatureAlert. The skeleton call and the survey run after any success branch; the error
     * path hides the card and calls the skeleton too.
     */
    override fun loadSignatures() {
        view.showMySignaturesLoading()
        disposables.add(signaturesUseCase.getSignatures()
            .subscribe({ signatures ->
                when {
                    signatures.hasEmptyData() -> {
                        view.showSubscribeMoreWithoutSignatures()
                    }
                    signatures.signatures.isEmpty() -> {
                        view.resetMySignaturesCard()
                        view.showMySignaturesSkeleton()
                        showSignatureAlert(signatures)
                    }
                    signatures.recommendedStreamings.isEmpty() -> {
                        view.refreshSignatures()
                        view.bindMySignatures(signatures)
                        showSignatureAlert(signatures)
                    }
                    else -> {
                        view.bindMySignatures(signatures)
                        showSignatureAlert(signatures)
                    }
                }
                view.showMySignaturesSkeleton()
                showSubscriptionSurvey()
            }, {
                view.hideMySignaturesCard()
                view.showMySignaturesSkeleton()
            })
        )
    }

    /**
     * A null or empty invoiceId shows the no-invoice card, and a missing status is treated as
     * OPEN. The overview survey runs only after a successful response, including the no-invoice
     * case.
     */
    override fun loadLastInvoice() {
        view.showLastInvoiceShimmer()
        view.showLastInvoiceSection()
        disposables.add(
            financialUseCase.getPayment()
                .subscribe({ payment ->
                    when {
                        payment.invoiceId.orEmpty().isNotEmpty() -> showPaymentInfo(
                            payment,
                            payment.paymentStatus ?: PaymentStatus.OPEN
                        )
                        else -> {
                            view.showNoInvoiceCard()
                        }
                    }
                    view.hideLastInvoiceShimmer()
                    view.hideLastInvoiceCard()
                    showOverviewSurvey()

                }, {
                    view.hideLastInvoiceShimmer()
                    view.hideLastInvoiceCard()
                    view.showInvoiceRequestError()
                })
        )
    }

    /**
     * Sends the invoice id and the contract's subscriber phone, which is null when the session has
     * no contract, to updatePhonePix. onErrorComplete means a failed update is ignored.
     */
    override fun trackPixCodeCopied(invoiceId: String) {
        financialUseCase.updatePhonePix(
            invoiceId,
            sessionManager.contract?.subscriberPhone
        )
            .onErrorComplete()
            .subscribe()
    }

    override fun trackRsvpClick(label: String) {
        trackEvent("minha-acme-app:home", "clique:card", label)
    }

    /**
     * Logs the click before resetting the easter egg data that loadMenu reads.
     */
    override fun onWebViewClosed() {
        trackCopaClick()
        campaignsUseCase.resetEasterEgg()
    }

    /**
     * Opens the stored URL only when the caller's location equals the stored location exactly;
     * otherwise nothing happens.
     */
    override fun loadMenu(easterEggLocation: String) {
        val easterEggData = campaignsUseCase.getEasterEggData()
        if (easterEggLocation == easterEggData.location) {
            view.openLink(easterEggData.url)
        }
    }

    override fun loadLastInvoiceResearch(showResearchTitleDefault: String) {
        val labelDescription = getPaymentResearchConfig().labelDescription
        val localTitle = if (labelDescription.isNullOrEmpty())
            showResearchTitleDefault
        else labelDescription

        view.setLastInvoiceButtonText(localTitle)
    }

    /**
     * The remote config flag isCacheEnabled decides hub visibility. The hub fragment is requested
     * only when the flag is on.
     */
    override fun start() {
        if (remoteConfigUseCase.isCacheEnabled) {
            view.setMivaLioHubVisibility(View.VISIBLE)
            view.showHubFragment()
        } else {
            view.setMivaLioHubVisibility(View.GONE)
        }
    }

    /**
     * Protocol and timestamp are read from the use case each time, so they reflect the latest
     * saveProtocolAccess from generateProtocol. Both values may be null. The dialog receives true
     * on success and false on any error.
     */
    override fun sendProtocolEmail() {
        disposables.add(protocolAccessSendEmailUseCase.sendSmsProtocol(
            protocolAccessGenerateUseCase.getProtocolAccess()?.protocol,
            protocolAccessGenerateUseCase.getProtocolAccess()?.creationTimestamp
        )
            .toRequestF0(privateEndpointService)
            .subscribe({
                view.showProtocolDialog(true)
            }, {
                view.showProtocolDialog(false)
            })
        )
    }

    override fun logEvent(eventName: String) {
        firebaseAnalyticsService.logEvent(eventName)
    }

    override fun showHubUnavailable() {
        trackEvent("minha-acme-app:home", "clique:botao", "visualizar-fatura")
    }

    /**
     * Ineligible users get the section hidden and nothing else runs. Otherwise the section is
     * shown, the RSVP balance load starts, and then either registration info loads directly
     * (access token present) or a cross-platform token is requested first.
     */
    override fun loadClaroClube() {
        if (!userUseCase.isUserEligible()) {
            view.hideClaroClubeSection()
            return
        }
        view.showClaroClubeSection()
        showHubError()
        val contractNumber = contractUseCase.getCurrentContract()?.contractNumberWithOperatorCode
        // Built before the branch, with empty strings standing in for a null token or contract
        // number. Only the else branch uses it, which is the case where the access token is null,
        // so its token field is always empty there.
        val crossPlatformTokenRequest = CrossPlatformTokenRequest(
            sessionManager.accessToken.orEmpty(),
            contractNumber.orEmpty()
        )
        when {
            sessionManager.accessToken != null -> {
                view.showLoadingDot()
                loadRegistrationInfo()
            }
            else -> requestCrossPlatformToken(crossPlatformTokenRequest)
        }
    }

    override fun trackNotificationClick(notification: NotificationCenterItem) {
        trackEvent("minha-acme-app:home", "clique:notificacao", NotificationLabel(notification).getLabel())
    }

    override fun loadNotificationCenterResearch(showResearchTitleDefault: String) {
        val labelDescription = getOverviewResearchConfig().labelDescription
        val localTitle = if (labelDescription.isNullOrEmpty())
            showResearchTitleDefault
        else labelDescription

        view.setNotificationCenterResearchButtonText(localTitle)
    }

    override fun loadClaroClubeResearch(showResearchTitleDefault: String) {
        val labelDescription = getCardResearchConfig().labelDescription
        val localTitle = if (labelDescription.isNullOrEmpty())
            showResearchTitleDefault
        else labelDescription

        view.setClaroClubeResearchButtonText(localTitle)
    }

    override fun showHubLoading() {
        trackEvent("minha-acme-app:home", "clique:botao", getInvoiceAction())
    }

    /**
     * A non-null api submits banners at once with no campaigns. The calls in loadUserContact pass
     * null, so they take the campaign path through loadCampaigns.
     */
    fun showHubOffer(api: BannerInfoApi?) {
        val remote = remoteConfigUseCase.bannerInfo
        when {
            api != null -> view.submitBanners(api, remote, null)
            else -> {
                loadCampaigns(null,remote)
            }
        }
    }

    override fun getUserPossessionContact(): UserPossesionContact? = userUseCase.getUserPossession()

    /**
     * With no current contract, products is null, each isNullOrEmpty is true, and all three flags
     * come out false. The celular product is not part of this result, unlike isContractEmpty.
     */
    override fun getContractValidate(): ContractValidate {
            val products = contractUseCase.getCurrentContract()?.products
            return ContractValidate(
                !products?.internet.isNullOrEmpty(),
                !products?.tv.isNullOrEmpty(),
                !products?.fone.isNullOrEmpty(),
            )
        }

    /**
     * Runs only for a valid document. A stored possession contact with a non-null clientStatus
     * skips the fetch. If getMobileSubscriberData returns null, the safe call skips everything,
     * including showHubOffer.
     */
    private fun loadUserContact() {
        if (userUseCase.hasValidDocument()) {
            val possesion = authenticationUseCase.getPossesionContact()
            if (possesion != null && possesion.clientStatus != null) {
                if (remoteConfigUseCase.isRetryEnabled) {
                    showHubOffer(null)
                }
            } else {
                var msisdn = EMPTY_STRING
                var planType = EMPTY_STRING
                var clientStatus = EMPTY_STRING
                contractUseCase.getMobileSubscriberData()?.subscribe({ response ->
                    msisdn = response.msisdn.orEmpty()
                    planType = response.planType.orEmpty()
                    clientStatus = response.clientStatus.orEmpty()
                    val user = UserPossesionContact(msisdn, planType, clientStatus)
                    authenticationUseCase.savePossesionContact(user)
                    val mutableListOf = mutableListOf<UserSelectLinesContact>()
                    // Example: plans [A, B] become A with active = true and B with active = false.
                    // Null entries still add an item with null fields, and a null plan list saves
                    // an empty selection.
                    response.activePlans?.forEachIndexed { index, activePlan ->
                        mutableListOf.add(
                            UserSelectLinesContact(
                                active = (index == 0),
                                msisdn = activePlan?.msisdn,
                                planType = activePlan?.planType,
                                type = activePlan?.type
                            )
                        )
                    }
                    authenticationUseCase.setRememberCredentials(false)
                    authenticationUseCase.saveSelectLines(mutableListOf)
                    if (remoteConfigUseCase.isRetryEnabled) {
                        showHubOffer(null)
                    }
                }, {
                    // On failure, all three fields get OFFLINE_BFF. Because clientStatus is then
                    // non-null, later calls to loadUserContact find the stored contact and skip
                    // the fetch.
                    val userPossesionContactDefault = UserPossesionContact(
                        OFFLINE_BFF, OFFLINE_BFF, OFFLINE_BFF
                    )

                    authenticationUseCase.setRememberCredentials(false)
                    authenticationUseCase.savePossesionContact(userPossesionContactDefault)
                    if (remoteConfigUseCase.isRetryEnabled) {
                        showHubOffer(null)
                    }
                })
            }
        }
    }

    /**
     * With no stored credential the toolbar name is left unchanged.
     */
    private fun loadUserName() {
        val credential = userUseCase.getUserCredential() ?: return
        view.setToolbarName(credential.name.firstWordCapitalized())
    }

    /**
     * Missing fields fall back to "NOT_FOUND", "NONE", false and false. The error path uses the
     * same values, so the view always receives a complete set.
     */
    fun loadRecommendation() {
        supportUseCase.getRecommendation().subscribe({ recommendation ->
            view.showRecommendations(
                wifiStatus = recommendation.wifi ?: "NOT_FOUND",
                modemSwapType = recommendation.swap ?: "NONE",
                hasOpticalFiber = recommendation.promoteGpon ?: false,
                hasTvSwap = recommendation.swapTv ?: false,
                recommendation.parameters ?: recommendationParameters
            )
        }, {
            view.showRecommendations(
                wifiStatus = "NOT_FOUND",
                modemSwapType = "NONE",
                hasOpticalFiber = false,
                hasTvSwap = false,
                recommendationParameters
            )
        })
    }

    /**
     * Remote config isDarkModeEnabled gates the campaign request. When it is off, banners are
     * submitted with null campaigns and no request is made. A successful response body is filtered
     * by CampaignFilter.filterMobileEnabled. A non-successful response and an error both submit
     * null campaigns.
     */
    private fun loadCampaigns(api: BannerInfoApi?,remote: BannerInfoRemote?) {
        if (remoteConfigUseCase.isDarkModeEnabled) {
            campaignsUseCase.getOnboardingCampaigns().subscribe({ response->
                when {
                    response.isSuccessful() -> {
                        val campaignsBanners = CampaignFilter.filterMobileEnabled(response.body())
                        view.submitBanners(api, remote, campaignsBanners)
                    }
                    else -> {
                        view.submitBanners(
                            api,
                            remote,
                            null
                        )
                    }
                }
            },{
                view.submitBanners(
                    api,
                    remote,
                    null
                )
            })
        } else {
            view.submitBanners(api,remote,null)
        }
    }

    /**
     * Returns before touching the view when there is no contract. When every product is empty,
     * only the no-products card is shown, and notifyListener and the card survey are skipped. The
     * status card, address and contract number are set in both cases.
     */
    private fun loadContractData() {
        val contract = contractUseCase.getCurrentContract() ?: return

        when {
            isContractEmpty(contract) -> view.showNoProductsCard()
            else -> {
                with(contract.products) {
                    if (!internet.isNullOrEmpty()) {
                        view.setInternetDescription(internet.orEmpty())
                    }
                    val isTvVas = tvVas ?: false
                    if (!tv.isNullOrEmpty()) {
                        when {
                            // When tvVas is true, the TV products view replaces the TV
                            // description. A null tvVas counts as false.
                            isTvVas -> view.showTelevisionProducts()
                            else -> view.setTelevisionDescription(tv.orEmpty())
                        }
                    }
                    if (!fone.isNullOrEmpty()) {
                        view.setTelephoneDescription(fone.orEmpty())
                    }
                    if (!celular.isNullOrEmpty()) {
                        view.setSmartphoneDescription(celular.orEmpty())
                    }
                }
                view.notifyListener()
                showCardSurvey()
            }
        }
        if (contract.status.isInactive) {
            view.showOpenedPlanCard()
        } else {
            view.showOpenedCard()
        }
        view.setAddress(contract.completeAddress)
        view.setContractNumber(contract.operatorCode, contract.contractNumber)
    }

    /**
     * On success, the same registration path as a present access token runs. On failure, the club
     * error is shown and the loading dot is hidden.
     */
    private fun requestCrossPlatformToken(crossPlatformTokenRequest: CrossPlatformTokenRequest) {
        authUseCase.createCrossPlatformToken(crossPlatformTokenRequest)
            .subscribe({
                view.showLoadingDot()
                loadRegistrationInfo()
            }, {
                view.showClaroClubeError()
                view.hideLoadingDot()
            })
    }

    /**
     * The success path clears the loading state and shows the new number. The failure path clears
     * it and shows the retry control instead. This method never sets loading to true itself.
     */
    override fun generateProtocol() {
        disposables.add(protocolAccessGenerateUseCase.generateProtocol(WEB_CHANNEL)
            .toSingleF0(privateEndpointService)
            .subscribe(
                {
                    // Saved with the current cached token, so a later onStart can match it
                    // against the session and reuse this protocol.
                    protocolAccessGenerateUseCase.saveProtocolAccess(
                        sessionManager.cachedToken,
                        it.number,
                        it.call,
                        it.creationTimestamp
                    )
                    view.setProtocolAccessLoading(false)
                    view.showProtocolAccess(it.number)
                },
                {
                    view.setProtocolAccessLoading(false)
                    view.setProtocolAccessRetryVisible(true)
                }
            ))
    }

    /**
     * Does nothing unless isAdsEnabled is on. With no stored dismissal date, the top streamings
     * are shown. Otherwise they are shown only when daysBetween(today, stored date) is at least
     * SUBSCRIPTION_THIRTY_DAYS. A stored value that fails to parse yields 0, so the card stays
     * hidden.
     */
    fun showSignatureAlert(signatures: Signatures) {
        if (remoteConfigUseCase.isAdsEnabled) {
            val storedDate = persistenceService.getString(KEY_SUBSCRIPTION_CARD_LAST_CLOSING_DATE, "")
            if (storedDate.isEmpty()) {
                view.showOverviewSubscriptions(signatures.topThreeOrLessStreamingToActivated())
            } else {
                val parsedStoredDate = DateHelper.parseDate(storedDate, DATE_FORMAT_DD_MM_YYYY)
                val currentDate = Calendar.getInstance()
                val storedClosingDate = parsedStoredDate?.let {
                    DateHelper.daysBetween(currentDate.time, it)
                } ?: 0
                if (storedClosingDate >= SUBSCRIPTION_THIRTY_DAYS) {
                    view.showOverviewSubscriptions(signatures.topThreeOrLessStreamingToActivated())
                }
            }
        }
    }

    /**
     * A club member sees the balance, or -1 when available points are missing. An eligible
     * non-member sees the not-registered state, and anything else shows the error. The loading dot
     * is hidden on every outcome. This runs on protocolScope.
     */
    private fun loadRegistrationInfo() {
        graphqlUseCase.onGetRegistration(
            {
                val isClubeUser = it.club?.cadastro?.loyaltyClub == true
                val isClubeEligible = it.club?.cadastro?.isEligible == true
                when {
                    isClubeUser -> {
                        val balance = it.club?.cadastro?.balancePoints?.available ?: -1
                        view.showClaroClubeOverview(balance, RegistrationInfo.from(it))
                        showHomeSurvey()
                    }
                    isClubeEligible && !isClubeUser -> view.showClaroClubeNotRegistered()
                    else -> view.showClaroClubeError()
                }
                view.hideLoadingDot()
            },
            {
                view.showClaroClubeError()
                view.hideLoadingDot()
            },
            {},
            protocolScope
        )
    }

    /**
     * The survey appears only when showButton is non-null and the link is non-empty. Visibility is
     * then set to showButton's own value, so a false still hides the button while the link is
     * passed on.
     */
    private fun showSubscriptionSurvey() {
        val config = getSubscriptionResearchConfig()
        if (config.showButton != null && !config.linkSurvey.isNullOrEmpty()) {
            view.setMySignaturesResearchVisible(config.showButton)
            view.openMySignaturesResearch(config.linkSurvey)
        }
    }

    private fun showHomeSurvey() {
        val config = getHomeResearchConfig()
        if (config.showButton != null && !config.linkSurvey.isNullOrEmpty()) {
            view.setMyPlanResearchVisible(config.showButton)
            view.openMyPlanResearch(config.linkSurvey)
        }
    }

    /**
     * These five getters map each screen area to one remote-config research entry. Each entry is
     * read both by a load…Research title method and by one show…Survey method.
     */
    private fun getHomeResearchConfig(): ResearchConfigDataHome = remoteConfigUseCase.homeResearchConfig
    private fun getOverviewResearchConfig(): ResearchConfigDataHome = remoteConfigUseCase.homeResearchConfigSecondary
    private fun getSubscriptionResearchConfig(): ResearchConfigDataHome = remoteConfigUseCase.homeResearchConfigTertiary
    private fun getPaymentResearchConfig(): ResearchConfigDataHome = remoteConfigUseCase.homeResearchConfigQuaternary
    private fun getCardResearchConfig(): ResearchConfigDataHome = remoteConfigUseCase.homeResearchConfigQuinary

    /**
     * Reads the quaternary config, which also titles the last-invoice button. It is called after
     * notification center items load and sets the last-invoice research visibility.
     */
    private fun showPaymentSurvey() {
        val config = getPaymentResearchConfig()
        if (config.showButton != null && !config.linkSurvey.isNullOrEmpty()) {
            view.setLastInvoiceResearchVisible(config.showButton)
            view.openLastInvoiceResearch(config.linkSurvey)
        }
    }

    /**
     * Reads the secondary config, which also titles the notification center button. It is called
     * from loadLastInvoice's success path.
     */
    private fun showOverviewSurvey() {
        val config = getOverviewResearchConfig()
        if (config.showButton != null && !config.linkSurvey.isNullOrEmpty()) {
            view.setNotificationCenterResearchVisible(config.showButton)
            view.openNotificationCenterResearch(config.linkSurvey)
        }
    }

    private fun showCardSurvey() {
        val config = getCardResearchConfig()
        if (config.showButton != null && !config.linkSurvey.isNullOrEmpty()) {
            view.setClaroClubeResearchVisible(config.showButton)
            view.openClaroClubeResearch(config.linkSurvey)
        }
    }

    /**
     * Example: EXPIRED gives the expired text, the support highlight color and the orange alert
     * icon, then takes the unpaid path. OPEN shares the unpaid path but uses the neutral color and
     * clock icon.
     */
    fun showPaymentInfo(payment: Payment, paymentStatus: PaymentStatus) {
        view.showLastInvoice(payment)
        view.setLastInvoiceTotal(payment.value.formatCurrency())
        view.setLastInvoiceDueDate(DateHelper.formatDate(payment.expirationDate))
        view.setInvoiceStatus(getPaymentStatusText(paymentStatus), getPaymentStatusColor(paymentStatus))
        view.setInvoiceStatusIcon(getPaymentStatusIcon(paymentStatus))
        when (paymentStatus) {
            PaymentStatus.PAID -> showPaidInvoice()
            PaymentStatus.EXPIRED, PaymentStatus.OPEN -> showUnpaidInvoice()
        }
    }

    /**
     * When remote-config timeoutText is non-empty, the paid message, link and divider are shown.
     * When it is empty, the lower card section is hidden instead. The pay button is hidden in both
     * cases.
     */
    private fun showPaidInvoice() {
        val invoiceDoneMessage = remoteConfigUseCase.timeoutText

        view.hideStatusText()

        if (invoiceDoneMessage.isNotEmpty()) {
            view.setInvoicePaidMessage(invoiceDoneMessage)
            view.showPaidInvoiceLink()
            view.hidePayInvoiceButton()
            view.showInvoicePaidDivider()
        } else {
            view.hidePayInvoiceButton()
            view.hideLastInvoiceCardDown()
        }
    }

    /**
     * The pay button is hidden on both branches. The lower card section is shown only when the
     * payment type is "BOLETO" and installments are enabled.
     */
    private fun showUnpaidInvoice() {
        when {
            contractUseCase.getPaymentType() == "BOLETO" &&
                    remoteConfigUseCase.isInstallmentEnabled -> {

                view.hidePayInvoiceButton()
                view.showLastInvoiceCardDown()
            }
            else -> view.hidePayInvoiceButton()
        }
    }

    /**
     * OPEN and PAID share the neutral color, and only EXPIRED uses the highlight color. This when,
     * and the two below, cover all three statuses.
     */
    fun getPaymentStatusColor(status: PaymentStatus): Int = when (status) {
        PaymentStatus.OPEN, PaymentStatus.PAID -> R.color.color_neutral_dark
        PaymentStatus.EXPIRED -> R.color.color_support_highlight_darkest
    }

    fun getPaymentStatusText(status: PaymentStatus): Int = when (status) {
        PaymentStatus.OPEN -> R.string.overview_last_invoice_status_open
        PaymentStatus.EXPIRED -> R.string.overview_last_invoice_status_expired
        PaymentStatus.PAID -> R.string.overview_last_invoice_status_paid
    }

    fun getPaymentStatusIcon(status: PaymentStatus): Int = when (status) {
        PaymentStatus.OPEN -> R.drawable.ic_gray_clock
        PaymentStatus.EXPIRED -> R.drawable.ic_orange_alert
        PaymentStatus.PAID -> R.drawable.ic_gray_check
    }

    /**
     * True only when internet, tv, fone and celular are all null or empty. A contract with only a
     * mobile product therefore counts as non-empty.
     */
    fun isContractEmpty(contract: Contract): Boolean = contract.products.let { products ->
        products.internet.isNullOrEmpty() && products.tv.isNullOrEmpty() &&
                products.fone.isNullOrEmpty() && products.celular.isNullOrEmpty()
    }

    /**
     * Used both for the delayed cached code and for a freshly fetched code. It hides the loading
     * dot and switches the card to its copy state.
     */
    fun showPixCode(pixCode: String) {
        view.showPixCode(pixCode)
        view.hideLoadingDot()
        view.showPixCopyState()
    }

    fun showPixError() {
        view.hideLoadingDot()
        view.showPixFailedState()
    }

    /**
     * Used by showHubLoading to choose the event label. Only the exact type "BOLETO" selects the
     * pay action; every other value selects the view action.
     */
    private fun getInvoiceAction(): String = when (contractUseCase.getPaymentType()) {
        "BOLETO" -> PAY_INVOICE_ACTION
        else -> VIEW_INVOICE_ACTION
    }

    private fun trackCopaClick() {
        trackEvent(
            "minha-acme-app:home",
            "clique:botao",
            "acme-copa:achei-clique-aqui"
        )
    }

    fun trackPixClick() {
        trackEvent("minha-acme-app:home", "clique:botao", "carregar-codigo-pix")
    }

    /**
     * Sends one event per unread item. Example: 3 unread among 8 notifications produce 3 events
     * with labels from NotificationLabel.
     */
    private fun trackNotifications(list: List<NotificationCenterItem>) {
        list.forEach {
            if (it.notRead) {
                trackEvent(
                    "minha-acme-app:home",
                    "modulo-de-notificacao",
                    NotificationLabel(it).getLabel()
                )
            }
        }
    }

    /**
     * Both scopes are cancelled, ending any pending balance or registration load, before the base
     * presenter's own teardown.
     */
    override fun onDestroy() {
        protocolScope.cancel()
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * DATE_FORMAT_DD_MM_YYYY is shared by the writer in dismissSubscriptionsCard and the parser in
     * showSignatureAlert, so the two must stay identical.
     */
    companion object {
        private const val OFFLINE_BFF = "offline_bff"
        private const val WEB_CHANNEL = 25
        private const val PAY_INVOICE_ACTION = "pagar-fatura"
        private const val VIEW_INVOICE_ACTION = "visualizar-fatura"
        private const val EMPTY_STRING = ""
        private const val SUBSCRIPTION_THIRTY_DAYS = 30
        private const val KEY_SUBSCRIPTION_CARD_LAST_CLOSING_DATE = "SUBSCRIPTION_CARD_LAST_CLOSING_DATE"
        private const val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
    }
}
