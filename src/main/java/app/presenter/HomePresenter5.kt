/*
 * Drives the home screen: it reads session, account, contract and remote-config state through the
 * injected use cases and turns it into calls on HomeView. Intents go from handleIntent through
 * handleUri to routeDeeplink, which dispatches on the URI host. Unknown hosts, and intents without
 * data, fall back to replaying a cached deeplink once an access token exists. refreshData and
 * onPermissionFlowFinished both end in loadContractData, which passes the current contract to
 * notifications, the view, Pinpoint and the contract use case. logEvent(Boolean) and
 * onHomeTabSelected share one loading counter, and both lock the presenter instance around it.
 */
package app.presenter

import android.content.Intent
import android.net.Uri

import app.auth.FeatureFlag
import app.clock.OperationType
import app.manager.SessionManager
import app.manager.UriHolder
import app.mapper.ConsentDataMapper
import app.persistence.PreferencesStorage
import app.presenter2.HomePresenterContract
import app.presenter2.HomeView
import app.usecase.TokenEnabledUseCase
import app.usecase.CampaignsFacade
import app.usecase.ConsentUseCase
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.TwoFactorTokenService
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData
import br.com.quaroro.netapp.data.model.QualtricsData
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import br.com.quaroro.netapp.domain.model.Contract

import campaign.CampaignFilter

import java.util.concurrent.atomic.AtomicInteger

class HomePresenter5(
    private val view: HomeView,
    private val userUseCase: UserAccountUseCase,
    private val contractUseCase: UserContractUseCase,
    private val pinpointService: PinpointService,
    private val campaignsUseCase: CampaignsFacade,
    private val authenticationUseCase: LoginUseCase,
    private val buildData: FeatureFlag,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val contractNotificationInMemoryService: ContractNotificationInMemoryService,
    private val sessionManager: SessionManager,
    private val persistenceService: PreferencesStorage,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val consentDataUseCase: ConsentUseCase,
    private val pixInMemoryService: PixInMemoryService,
    private val deeplinkCache: UriHolder,
    private val authUseCase: TwoFactorTokenService,
    private val claroTokenLocalStorageUseCase: TokenEnabledUseCase,
) : BasePresenter(), HomePresenterContract {

    /**
     * Counts loading starts minus loading ends; while it is positive the loading indicator above
     * the bar stays visible. It is forced back to zero whenever it falls to zero or below, and on
     * home tab selection.
     */
    private var loadingCounter = AtomicInteger(0)

    /**
     * True when the user has no valid document; handleUnavailable uses it to remove the store tab.
     */
    override fun getFlowConfig() = !userUseCase.hasValidDocument()
    override fun getFlowParameters() = !userUseCase.isUserAuthenticated()
    fun isUserAuthenticated() = userUseCase.hasSession()
    override fun getContract(): Contract? = userUseCase.getContract()
    override fun getQualtricsData(): QualtricsData = remoteConfigUseCase.qualtricsConfig
    override fun getUserId(): String? = sessionManager.getSession()?.claroID
    override fun onIntentStateReset() = deeplinkCache.clearUri()
    override fun refreshSession() = userUseCase.deleteUser()

    //region Unit Functions
    override fun setUp() {
        view.setupBottomNav()
        view.showHomeTab()
        // With the feature flag off, setup stops after the bottom nav and home tab. Otherwise it
        // shows loading and calls refreshSession, which deletes the user through userUseCase.
        if (buildData.enabled.not()) return

        view.showLoading()
        refreshSession()
    }

    // Shows the consent screen directly when a cross-platform token already exists, otherwise requests one first
    override fun loadUserInfo() {
        val contractNumber = contractUseCase.getCurrentContract()?.contractNumberWithOperatorCode
        val accessToken = sessionManager.accessToken
        val request = CrossPlatformTokenRequest(accessToken.orEmpty(), contractNumber.orEmpty())
        // A cached token skips the network call and goes straight to the consent check. The
        // request is only sent in the else branch, with empty strings in place of a missing access
        // token or contract number.
        if (sessionManager.cachedToken != null) {
            showConsentScreen()
        } else {
            requestCrossPlatformToken(request)
        }
    }

    override fun loadHomeData() {
        // The easter egg state is reset before the campaign fetch starts, whatever the fetch
        // returns.
        campaignsUseCase.resetEasterEgg()
        disposables.add(
            campaignsUseCase.getOnboardingCampaigns()
                .subscribe(
                    { response ->
                        response.body()?.let { campaigns ->
                            val campaignLayout = remoteConfigUseCase.campaignLayout
                            val filteredCampaigns =
                                CampaignFilter.filterCampaigns(campaigns, campaignLayout)
                            // A null body, or an empty list after filtering by the remote layout,
                            // opens nothing; fetch errors are ignored.
                            if (filteredCampaigns.isNotEmpty()) {
                                view.openCampaigns(filteredCampaigns, campaignLayout)
                            }
                        }
                    },
                    { }
                )
        )
    }

    override fun onPermissionFlowFinished() = loadContractData()

    fun loadContractData() {
        // Without a contract none of the four steps run. The pending-notification flag is checked
        // and cleared first, before the view and analytics are updated.
        getContract()?.let { contract ->
            handleSendNotification(contractNotificationInMemoryService.getSendNotification(), contract)
            showContractInfo(contract)
            setPinpointUser(contract)
            saveContract(contract)
        }
    }

    override fun handleIntent(intent: Intent?, isFromDeepLink: Boolean) {
        intent?.let {
            // A null intent and an intent with no data URI both take the pending-deeplink path.
            it.data?.let { data -> handleUri(data, isFromDeepLink) } ?: openPendingDeeplink(isFromDeepLink)
        } ?: openPendingDeeplink(isFromDeepLink)
    }

    fun handleUri(uri: Uri, isFromDeepLink: Boolean) {
        routeDeeplink(uri, isFromDeepLink)
    }

    fun routeDeeplink(uri: Uri, isFromDeepLink: Boolean) {
        when (uri.host) {
            "rsvp" -> view.setDeepLink(uri)

            "home-app" -> view.openHomeApp()

            "claro-club-home" -> view.openLoyaltyClub()

            "financial-invoice-home" -> {
                // Looks for a key named exactly utm_medium. Only a value containing "widget" marks
                // the invoice tab as opened from the widget, so utm_medium=home_widget gives true
                // and any other value gives false.
                val utmMedium = uri.queryParameterNames?.firstOrNull {
                    it == "utm_medium"
                }.orEmpty()

                with(uri.getQueryParameter(utmMedium)) {
                    if (this != null && this.contains("widget")) {
                        view.openInvoiceTabFromWidget(true)
                    } else {
                        view.openInvoiceTabFromWidget(false)
                    }
                }
            }

            "support" -> {
                val operation = uri.getQueryParameter(
                    uri.queryParameterNames.firstOrNull {
                        it == "operation"
                    }.orEmpty()
                )

                // CONFIG_WIFI holds the whole Wi-Fi link, not its operation: the link opens its
                // settings through the routing, as from the notification centre.
                if (OperationType.CONFIG_WIFI.operation.endsWith("operation=$operation")) {
                    view.openDeeplink(uri)
                    return onIntentStateReset()
                }

                val operationId = uri.getQueryParameter(
                    uri.queryParameterNames.firstOrNull {
                        it == "workorderId"
                    }.orEmpty()
                )

                val utmMedium = uri.queryParameterNames?.firstOrNull {
                    it == "utm_medium"
                }.orEmpty()

                with(uri.getQueryParameter(utmMedium)) {
                    // If findByOperation yields null for this value, no push is forwarded in
                    // either branch below.
                    val operationEnum = operation?.let {
                        OperationType.findByOperation(it)
                    }
                    // A workorderId that is present but not a whole number in Long range is
                    // passed on as null.
                    val operationIdLong = operationId?.toLongOrNull()

                    // The two branches differ only in the widget flag passed to onPushReceived;
                    // the utm_medium lookup works as in the invoice case.
                    if (this != null && this.contains("widget")) {
                        operationEnum?.let {
                            view.onPushReceived(it, operationIdLong, true)
                        }
                    } else {
                        operationEnum?.let { view.onPushReceived(it, operationIdLong, false) }
                    }
                }
            }
            else -> {
                // Any other host, including a URI without a host, falls back to the cached
                // deeplink.
                openPendingDeeplink(isFromDeepLink)
            }
        }
    }
    //endregion

    override fun setSelectedTab(item: Int) {
        when (item) {
            // These tab ids and invoice_request_error get the lightest neutral status bar colour;
            // every other id gets the primary colour.
            R.id.tab_home,
            R.id.tab_support,
            R.id.tab_menu,
            R.id.tab_invoice,
            R.id.tab_store,
            R.id.invoice_request_error -> view.setStatusBar(R.color.color_neutral_lightest)

            else -> view.setStatusBar(R.color.primary)
        }
    }

    override fun onBackPressed(isConnected: Boolean) {
        // Only navigates back while offline; when connected, this handler does nothing.
        if (isConnected.not()) view.navigateBack()
    }

    override fun refreshData() {
        // The screen is cleared and the header reset before contract data reloads, so the view is
        // rebuilt from a blank state.
        view.clearScreen()
        view.hideRefreshing()
        view.resetHeader()
        loadContractData()
        handleUnavailable()
        removePixData()
    }

    override fun trackTab(documentPending: Int) {
        if (userUseCase.getUserName().isNotEmpty()) {
            // Integer.parseInt throws NumberFormatException if the stored value is not a decimal
            // int. A stored 2 with documentPending 0 selects tab 2, while a stored value equal to
            // documentPending selects nothing.
            val pendingDocumentUser = Integer.parseInt(userUseCase.getUserName())

            if (pendingDocumentUser != documentPending) {
                view.selectTab(Integer.parseInt(userUseCase.getUserName()))
            }
        }
        // The stored value is reset to an empty string on every call, even when no tab was
        // selected.
        userUseCase.setIndex("")
    }

    override fun logEvent(isLoading: Boolean) {
        // The lock keeps the count update and the show/reset decision in one step with
        // onHomeTabSelected. For example, start, start, end gives 1, 2, 1, so the indicator stays
        // shown. A further end gives 0 and hides it. An unmatched extra end gives -1, which hides
        // the indicator and is reset to 0, so the next start counts as 1 again.
        synchronized(this) {
            val count = if (isLoading) {
                loadingCounter.incrementAndGet()
            } else {
                loadingCounter.decrementAndGet()
            }
            when {
                count > 0 -> view.setLoadingAboveBar(true)
                count <= 0 -> {
                    view.setLoadingAboveBar(false)
                    loadingCounter.set(0)
                }
            }
        }
    }

    override fun onHomeTabSelected() {
        synchronized(this) { loadingCounter.set(0) }
    }

    override fun logEvent(category: String?, action: String?, label: String?) {
        firebaseAnalyticsService.logEvent(category.orEmpty(), action.orEmpty(), label.orEmpty())
    }

    /**
     * Without a contract, or for any key not listed, nothing happens. Each listed key opens its
     * screen and logs "clique:" plus the key, together with the contract number.
     */
    override fun setAppKey(deeplink: String) {
        getContract()?.let { contract ->
            when (deeplink) {
                "invoice" -> {
                    view.openInvoiceTab()
                    view.logDialEvent("clique:invoice", contract.contractNumberWithOperatorCode)
                }

                "invoiceBarCode" -> {
                    view.openInvoiceTab()
                    view.logDialEvent(
                        "clique:invoiceBarCode",
                        contract.contractNumberWithOperatorCode
                    )
                }

                "followVT" -> {
                    view.openSupportFromFollow()
                    view.logDialEvent("clique:followVT", contract.contractNumberWithOperatorCode)
                }

                "outage" -> {
                    view.openSupportOutage()
                    view.logDialEvent("clique:outage", contract.contractNumberWithOperatorCode)
                }
            }
        }
    }

    override fun loadSettings() {
        // The update dialog appears only when the remote auto-renew flag is false.
        if (!remoteConfigUseCase.isAutoRenewEnabled) {
            view.showUpdateDialog()
        }
    }

    override fun loadNotifications() {
        val hasPendingUpdate =
            persistenceService.getBoolean("atualizar forma de pagamento alterada", false)
        if (hasPendingUpdate) view.openInvoiceTabWithRefresh()
        persistenceService.remove("atualizar forma de pagamento alterada")
    }

    override fun onResume() {
        // The token record is checked against the session document first, so a record for another
        // document is replaced before the enabled check runs.
        checkSessionDocument()
        showClaroTokenIfEnabled()
    }

    private fun checkSessionDocument() {
        // Runs only when the session has a document and a token-enabled record is stored.
        sessionManager.getSession()?.document?.let { savedDocument ->
            claroTokenLocalStorageUseCase.getTokenEnabled()
                ?.also { claroTokenEnabledData ->
                    clearClaroTokenIfChanged(
                        claroTokenEnabledData,
                        savedDocument
                    )
                }
        }
    }

    // Helpers
    private fun clearClaroTokenIfChanged(
        claroTokenEnabledData: ClaroTokenEnabledData,
        savedDocument: String
    ) {
        // A record saved for a different document is overwritten with a default
        // ClaroTokenEnabledData.
        if (claroTokenEnabledData.document != savedDocument) {
            val newClaroToken = ClaroTokenEnabledData()
            claroTokenLocalStorageUseCase.saveTokenEnabled(newClaroToken)
        }
    }

    private fun showClaroTokenIfEnabled() {
        // The flag is cleared before the flow opens, so the token register flow opens once per
        // enable rather than on every resume.
        if (claroTokenLocalStorageUseCase.isTokenEnabled()) {
            claroTokenLocalStorageUseCase.setTokenEnabled(false)
            view.openTokenRegisterFlow()
        }
    }

    private fun showConsentScreen() {
        val config = remoteConfigUseCase.getConfigData()
        val userHasValidSession = userUseCase.hasValidDocument()

        // Without a valid document no agreements are requested. A missing preference center id is
        // sent as an empty string, and the screen opens only when the mapped data asks for it. The
        // failure and loader callbacks do nothing.
        if (userHasValidSession) {
            consentDataUseCase.getAgreements(
                preferenceId = config.preferenceCenterId.orEmpty(),
                onSuccess = { consentData ->
                    val mapped = ConsentDataMapper.toConsentData(consentData)
                    if (mapped.isShowDataConsentScreen) {
                        view.openDataConsent(mapped)
                    }
                },
                onFail = { },
                showLoader = { }
            )
        }
    }

    /**
     * The consent check runs only after the token is created successfully; on failure, nothing is
     * shown.
     */
    private fun requestCrossPlatformToken(request: CrossPlatformTokenRequest) {
        disposables.add(
            authUseCase.createCrossPlatformToken(request)
                .subscribe(
                    { showConsentScreen() },
                    { }
                )
        )
    }

    private fun handleSendNotification(
        isSendNotification: String,
        contract: Contract
    ) {
        // Only the exact value "send_notification" triggers the unlink call, and the flag is then
        // set to false.
        if (isSendNotification == "send_notification") {
            subscribeContractUpdates(contract)
            contractNotificationInMemoryService.setSendNotification(false)
        }
    }

    private fun subscribeContractUpdates(contract: Contract) {
        // The Disposable is only kept in a local and is not added to disposables; both result
        // callbacks are empty.
        val ignored = contractUseCase.unlinkContract(
            contract.operatorCode,
            contract.contractNumber
        )
            .subscribe(
                { },
                { }
            )
    }

    private fun openPendingDeeplink(isFromDeepLink: Boolean) {
        // A call made from a deeplink never replays the cache. Otherwise the cached URI is opened
        // only when an access token exists, and it is cleared right after, so it opens once.
        if (isFromDeepLink) return
        if (sessionManager.hasAccessToken()) {
            deeplinkCache.uri?.let { uri ->
                view.openDeeplink(uri)
                deeplinkCache.clearUri()
            }
        }
    }

    private fun handleUnavailable() {
        // Either a missing valid document or a disabled need-help flag removes the store tab; when
        // both hold, the first branch handles it.
        when {
            getFlowConfig() -> view.removeStoreTab()

            !remoteConfigUseCase.isNeedHelpEnabled -> view.removeStoreTab()
        }
    }

    private fun removePixData() {
        pixInMemoryService.removePix()
    }

    private fun setPinpointUser(contract: Contract) {
        pinpointService.setPinpointUserId(contract.contractNumberWithOperatorCode)
    }

    private fun showContractInfo(contract: Contract) {
        val loginType = authenticationUseCase.getLoginType()
        val contractNumber = contract.contractNumberWithOperatorCode
        // The label is the login type and the contract number joined by a space, for example a
        // login type of "cpf" and contract 123 give "cpf 123".
        view.identifyUser("$loginType $contractNumber")
    }

    private fun saveContract(contract: Contract) {
        contractUseCase.sendContractAttributes(contract)
    }
}
