package app.presenter

import android.app.Activity
import android.content.Intent
import app.domain.HelpProductType
import app.manager.SessionManager
import app.manager.SystemServices
import app.mapper.ContractStatusMapper
import app.persistence.PreferencesStorage
import app.presenter2.ModemView
import app.presenter2.RegistrationView
import app.signatures.CachedSignaturesRepository
import app.usecase.TokenEnabledUseCase
import app.usecase.ContractSessionViewModel
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SsoTokenProvider
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.util2.encodeBase64
import app.util2.firstWord
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.ProductStatus
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.TrackOrder
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import java.util.Locale

class HomePresenter2(
    private val view: ModemView,
    private val userUseCase: UserAccountUseCase,
    private val sessionUseCase: ContractSessionViewModel,
    private val contractUseCase: UserContractUseCase,
    private val supportUseCase: SupportUseCase,
    private val sessionManager: SessionManager,
    private val resourceManager: SystemServices,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val cacheInMemoryService: CacheInMemoryImplService,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val mobileUseCase: SsoTokenProvider,
    private val persistenceService: PreferencesStorage,
    private val authenticationUseCase: LoginUseCase,
    private val claroTokenLocalStorageUseCase: TokenEnabledUseCase
) : BasePresenter(), RegistrationView {

    companion object

    /**
     * Stays unset until showUserName finds a session credential, so getUserName throws if it is
     * called before that.
     */
    private lateinit var userName: String
    /**
     * Stays unset until updateProductButtons finds a contract, so getContract throws if it is
     * called before that.
     */
    private lateinit var contract: Contract

    override fun isLoggedIn(): Boolean {
        return userUseCase.hasValidDocument()
    }

    fun showUserName() {
        userUseCase.getSessionCredential()?.let { credential ->
            setUserName(credential.name)
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            val firstName = credential.name.firstWord().uppercase(Locale.ROOT)
            view.showFirstName(firstName)
        }
    }

    override fun showCustomerData() {
        view.showCampaign(remoteConfigUseCase.campaignText)
    }

    override fun showUserStatus() {
        view.showFooter(remoteConfigUseCase.footerText)
    }

    override fun openSupportScreen() {
        view.openSupport()
    }

    fun openSsoWebUrl() {
        view.showLoading(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showLoading(false, false)
                    token.codigoSSO?.let {
                        // The template comes from remote config and receives the SSO code in its
                        // format slot. A token without a code takes the same error path as a
                        // failed request.
                        val url = String.format(remoteConfigUseCase.headerText, it)
                        view.openWebUrl(url)
                    } ?: view.showWebUrlError()
                },
                {
                    view.showLoading(false, false)
                    view.showWebUrlError()
                }
            )
    }

    override fun onViewResumed() {
        view.onResumed()
    }

    override fun onNetworkCheck() {
        if (isNetworkAvailable()) {
            view.openSupportChannel(supportUseCase.getRemoteConfigLabel())
        } else {
            firebaseAnalyticsService.logEvent(
                "minha-net-app:minha-net",
                "erro-encontrado",
                "erro-servico"
            )
            view.showNetworkError()
        }
    }

    override fun showOnboardingMessage() {
        view.setCardsVisible(remoteConfigUseCase.isCardsEnabled)
    }

    override fun onBootstrapResult(isSuccess: Boolean) {
        if (!isSuccess) {
            view.onBootstrapFailed()
        }
    }

    override fun isContractActive(): Boolean {
        val contract = sessionManager.contract ?: return false
        val statusName = contract.status.rawName
        val isActive = ContractStatusMapper.containsStatus(statusName)
        if (!isActive && contract.status.id == 1) {
            return false
        }
        return isActive
    }

    // True if any of the self-service steps has been flagged
    override fun hasSelfServiceProgress(): Boolean {
        // Missing keys read as false.
        return persistenceService.getBoolean("SELF_SERVICE_STEP_1", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_2", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_3", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_4", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_5", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_6", false)
    }

    fun hasNoRemoteBanners(): Boolean {
        // This is true only when all six banner sources are off, the track order config included.
        return !listOf(
            remoteConfigUseCase.isPaymentEnabled,
            remoteConfigUseCase.isSurveyEnabled,
            remoteConfigUseCase.isTrackingEnabled,
            remoteConfigUseCase.isPromotionEnabled,
            remoteConfigUseCase.isBannerEnabled,
            TrackOrder.isShow(remoteConfigUseCase.trackOrderConfig)
        ).contains(true)
    }

    fun openSsoSurvey() {
        view.showLoading(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showLoading(false, false)
                    token.codigoSSO?.let {
                        val url = String.format(remoteConfigUseCase.buttonLabel, it)
                        view.openSurveyUrl(url)
                    } ?: view.showSurveyUrlError()
                },
                {
                    view.showLoading(false, false)
                    view.showSurveyUrlError()
                }
            )
    }

    fun openSsoRegisterUrl() {
        view.showLoading(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showLoading(false, false)
                    token.codigoSSO?.let {
                        val url = String.format(remoteConfigUseCase.noticeText, it)
                        view.openRegisterUrl(url)
                    } ?: view.showRegisterUrlError()
                },
                {
                    view.showLoading(false, false)
                    view.showRegisterUrlError()
                }
            )
    }

    override fun getRegistrationInfo(): RegistrationInfo? {
        return cacheInMemoryService.getRegistrationInfo()
    }

    override fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    fun loadContracts() {
        contractUseCase.getContractInformation()
            .subscribe(
                { contractResponse ->
                    if (contractResponse.contracts.isNotEmpty()) {
                        contractUseCase.saveContracts(contractResponse.contracts)
                    } else {
                        view.showContractsError()
                    }
                },
                {
                    // This path hides loading itself and does not call resetViewState.
                    view.showContractsError()
                    view.showLoading(false, false)
                },
                {
                    resetViewState()
                }
            )
    }

    override fun openSurveyUrl() {
        val skyPaymentLabel = remoteConfigUseCase.contactEmail
        // A null or empty template means there is nowhere to send the payload, so the contact
        // screen is reported unavailable.
        if (skyPaymentLabel.orEmpty().isNotEmpty()) {
            val session = contractUseCase.getSessionToken()
            val contract = contractUseCase.getCurrentContract()
            // Payload with session, operator code and contract number, encoded into the URL
            val data =
                "{\"a\":\"${session}\",\"o\":\"${contract?.operatorCode}\",\"c\":\"${contract?.contractNumber}\"}"
            val encoded = data.encodeBase64()
            // The configured template is expected to hold one format slot, which receives the
            // Base64 payload.
            val url = String.format(skyPaymentLabel, encoded)
            view.openContactUrl(url)
        } else {
            view.showContactUnavailable()
        }
    }

    override fun showSessionOrLogin() {
        // Without a cached token the SSO request is skipped and the error is shown at once.
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showRegisterUrlError()
        } else {
            openSsoRegisterUrl()
        }
    }

    fun loadModems() {
        supportUseCase.getModems()
            .subscribe(
                { modems ->
                    view.showModems(modems)
                    view.showLoading(false, false)
                },
                {
                    view.showOutageError()
                    view.showLoading(false, false)
                }
            )
    }

    override fun endSession() {
        // The local cache is cleared before logout so nothing from this session survives it.
        clearSessionCache()
        sessionUseCase.logout()
    }

    override fun loadHomeScreen() {
        view.showAppVersion("8.48.1")
        view.setupViews()

        showUserName()
        updateProductButtons()
        updateMenuItems()
        checkUserAccess()
        updateSurveyButton()
        showSpecialOffer()
        if (getResearchData().showInAppMessageMenuMais) {
            view.showInAppMessage("mostrar_pesquisa_menu_mais")
        }
        // A missing contract or missing products yields empty strings instead of null.
        val internetNumber = sessionManager.contract?.products?.internet.orEmpty()
        val tvNumber = sessionManager.contract?.products?.tv.orEmpty()
        view.showProductNumbers(internetNumber, tvNumber)
        view.setLoggedIn(userUseCase.hasValidDocument())
    }

    fun clearSessionCache() {
        CachedSignaturesRepository.clear()
    }

    fun checkUserAccess() {
        // Access is kept when the label is exactly "all" or contains the operator code as a
        // substring, so code 1 also matches a label like "12". Otherwise the view is restricted.
        if (!remoteConfigUseCase.submitLabel.orEmpty()
                .equals("all") && !remoteConfigUseCase.submitLabel
                .contains(sessionUseCase.getOperatorCode().toString())
        ) {
            view.restrictAccess()
        }
    }

    fun showSpecialOffer() {
        view.setOnboardingVisible(remoteConfigUseCase.isOnboardingEnabled)
    }

    override fun refreshView() {
        view.refreshContent()
    }

    override fun showResearchTitle(showResearchTitleDefault: String) {
        val title = getResearchData().labelDescriptionMenuMais
        // A null or empty remote title falls back to the caller's default.
        view.showResearchTitle(if (title.isNullOrEmpty()) showResearchTitleDefault else title)
    }

    override fun reloadContracts() {
        view.showLoading(true, true)
        // The cache is cleared before reloading, so the view does not show stale signature data
        // while contracts load.
        clearSessionCache()
        loadContracts()
    }

    override fun isRegistrationRequired(): Boolean {
        // Missing registration info means no registration is required.
        return getRegistrationInfo()?.mustRegister ?: false
    }

    fun refreshAfterSelfService() {
        updateProductButtons()
        view.onSelfServiceRefreshed()
    }

    override fun loadOutageStatus() {
        view.showLoading(true, true)
        supportUseCase.getOutageStatuses()
            .subscribe(
                { outages ->
                    val hasInternetOutage = outages.any(::isInternetOutage)
                    if (!hasInternetOutage) {
                        // Loading stays visible here and is hidden by loadModems when the modems
                        // arrive or fail.
                        loadModems()
                    } else {
                        view.showLoading(false, false)
                        view.showInternetOutage()
                    }
                },
                {
                    view.showOutageError()
                    view.showLoading(false, false)
                }
            )
    }

    fun updateProductButtons() {
        // This is true only with two or more contracts. Zero or one gives false.
        val manyContracts = contractUseCase.getContracts().size > 1
        val unwrappedContract = userUseCase.contract
        // With no contract, the stored contract and the buttons keep their previous state.
        if (unwrappedContract != null) {
            setContract(unwrappedContract)

            val products = contract.products
            // A missing tvVas counts as false. The two TV buttons are exclusive, so a contract
            // with TV shows exactly one of them.
            val sseEnabled = products?.tvVas ?: false

            view.showContract(contract, manyContracts)
            view.setProductButtons(
                products?.celular != null,
                products?.tv != null && !sseEnabled,
                products?.internet != null,
                products?.tv != null && sseEnabled
            )

            view.setChatVisible(remoteConfigUseCase.isChatEnabled)
        }
    }

    fun setContract(contractInfo: Contract) {
        contract = contractInfo
    }

    fun updateMenuItems() {
        view.setPaymentVisible(remoteConfigUseCase.isPaymentEnabled)
        view.setSurveyVisible(remoteConfigUseCase.isSurveyEnabled)
        view.setTrackingVisible(remoteConfigUseCase.isTrackingEnabled)
        view.setPromotionVisible(remoteConfigUseCase.isPromotionEnabled)
        view.setBannerVisible(remoteConfigUseCase.isBannerEnabled)

        val trackOrderConfig = remoteConfigUseCase.trackOrderConfig
        view.setTrackOrder(trackOrderConfig)

        if (hasNoRemoteBanners()) {
            view.hideRemoteBanners()
        }
    }

    override fun onMaisButtonClick() {
        if (isRegistrationRequired()) {
            firebaseAnalyticsService.logEvent(
                "minha-net-app:mais",
                "clique:botao",
                "cadastrar-agora"
            )
        } else {
            firebaseAnalyticsService.logEvent(
                "minha-net-app:mais",
                "clique:botao",
                "acessar-o-claro-clube"
            )
        }
    }

    override fun showCurrentPlan() {
        view.showPlanTitle(remoteConfigUseCase.titleText)
    }

    override fun hasClaroClubeAccess(): Boolean {
        // No registration info means no access, since both flags fall back to false.
        val isClaroClube = getRegistrationInfo()?.isClaroClubeActive ?: false
        val isMustRegister = getRegistrationInfo()?.mustRegister ?: false
        return isClaroClube || isMustRegister
    }

    override fun isClaroTokenEnabled(): Boolean {
        return claroTokenLocalStorageUseCase.getClaroTokenEnabled().enabled
    }

    override fun isMaisEnabled(): Boolean {
        return remoteConfigUseCase.isLoginEnabled
    }

    override fun isMenuFeatureEnabled(): Boolean {
        return remoteConfigUseCase.isMenuFeatureEnabled
    }

    override fun onActivityResult(
        isRegisterTypeExternal: Boolean,
        resultCode: Int,
        requestCode: Int,
        intent: Intent?
    ) {
        // Results are matched by request code first. Code 5424 needs an intent, code 1 reacts only
        // to an external registration returning 2, and code 1983 needs RESULT_OK.
        if (requestCode == 5424 && intent != null) {
            // A missing "result" extra is passed on as an empty string.
            val action = intent.getStringExtra("result").orEmpty()
            view.onResultReceived(action)
            view.reloadScreen()
        } else if (requestCode == 1) {
            if (isRegisterTypeExternal && resultCode == 2) refreshAfterSelfService()
        } else if (requestCode == 1983 && resultCode == Activity.RESULT_OK) {
            view.reloadScreen()
        }
    }

    override fun onSurveyRequested() {
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showSurveyUrlError()
        } else {
            openSsoSurvey()
        }
    }

    override fun onLoginRequested() {
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showWebUrlError()
        } else {
            openSsoWebUrl()
        }
    }

    override fun getRemoteTitle(): String {
        return remoteConfigUseCase.offerText
    }

    override fun showUserNameLabel() {
        view.showUserName(getUserName())
    }

    override fun logout() {
        // Remembered credentials are turned off and an empty contact is stored before the view is
        // told about the logout.
        authenticationUseCase.setRememberCredentials(false)
        authenticationUseCase.savePossesionContact(UserPossesionContact())
        view.onLoggedOut()
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    fun getUserName(): String {
        return userName
    }

    fun setUserName(name: String) {
        userName = name
    }

    fun getContract(): Contract {
        return contract
    }

    fun getResearchData(): ResearchDataMenuMais {
        return remoteConfigUseCase.getMenuMaisResearchConfig()
    }

    fun isNetworkAvailable(): Boolean {
        val info = resourceManager.connectivityManager?.activeNetworkInfo
        // Both availability and connection are required. A missing connectivity manager or no
        // active network gives false.
        return info?.isAvailable == true && info.isConnected
    }

    private fun resetViewState() {
        view.showLoading(false, false)
        view.onContractsLoaded()
    }

    fun isInternetOutage(outage: OutageStatus): Boolean {
        // Only internet outages count, and informative ones are ignored, so they do not block the
        // modem check.
        return outage.outageProducts == HelpProductType.INTERNET && outage.defaultStatus != ProductStatus.INFORMATIVE
    }

    fun updateSurveyButton() {
        val mais = getResearchData()
        val isMaisEnabled = mais.showButtonMenuMais
        val urlSurvey = mais.linkSurveyMenuMais
        // The survey button is updated only when the flag is set and the link is non-empty.
        // Otherwise the view keeps its current state.
        if (isMaisEnabled != null && urlSurvey.isNullOrEmpty().not()) {
            view.setSurveyButton(isMaisEnabled)
            view.setSurveyLink(urlSurvey.orEmpty())
        }
    }
}
