/*
 * Runs the "more" menu screen. It reads remote-config flags, session and contract data and cached
 * registration info, and turns them into visibility, label and navigation calls on the view.
 * loadSettings fills the whole screen and runs again after some activity results. Several click
 * handlers first check for a cached token and then fetch an SSO token, whose code is placed into a
 * remote-config format string to build the URL to open. Each asynchronous call shows the home bar
 * before it starts and hides it again on both success and error. The presenter keeps two lateinit
 * fields, userName and contract, which other setup methods must fill before their getters are
 * read.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import app.domain.HelpProductType
import app.manager.SessionManager
import app.manager.SystemServices
import app.mapper.ContractStatusMapper
import app.persistence.PreferencesStorage
import app.presenter2.MoreMenuContract
import app.presenter2.MoreMenuView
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
import br.com.quaroro.netapp.domain.model.TrackOrder.Companion.isShow
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import java.util.Locale

class MoreMenuPresenter(
    private val view: MoreMenuView,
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
) : BasePresenter(), MoreMenuContract {

    companion object

    /**
     * Set only through setUserName from showUserName; reading it through getUserName or
     * showUserNameLabel before a credential was found throws UninitializedPropertyAccessException.
     */
    private lateinit var userName: String
    /**
     * Set only by updateProductButtons when userUseCase returns a contract; getContract before
     * that throws. isLongTermFlow declares a local of the same name that reads the session manager
     * instead.
     */
    private lateinit var contract: Contract

    override fun useNewFlow(): Boolean {
        return userUseCase.hasValidDocument()
    }

    fun showUserName() {
        // With no session credential nothing is stored or shown, so userName stays uninitialised.
        userUseCase.getSessionCredential()?.let { credential ->
            setUserName(credential.name)
            // Upper-casing with Locale.ROOT keeps the result independent of the device language;
            // if firstWord yields "maria", the view receives "MARIA".
            val firstName = credential.name.firstWord().uppercase(Locale.ROOT)
            view.showUserName(firstName)
        }
    }

    override fun onOmbudsmanClick() {
        view.openOmbudsman(remoteConfigUseCase.footerText)
    }

    /**
     * The home bar is shown first and hidden in both callbacks. A token without codigoSSO falls
     * through the elvis to the same error as a failed request. openSsoSurvey and
     * openSsoRegisterUrl repeat this shape with another template and other view targets.
     */
    fun openSsoWebUrl() {
        view.showHomeBarDelayed(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showHomeBarDelayed(false, false)
                    token.codigoSSO?.let {
                        // The remote-config template is expected to hold a format placeholder that
                        // receives the SSO code; a template without one is opened unchanged.
                        val url = String.format(remoteConfigUseCase.headerText, it)
                        view.openDataUsageWebView(url)
                    } ?: view.showExpenditureUsageError()
                },
                {
                    view.showHomeBarDelayed(false, false)
                    view.showExpenditureUsageError()
                }
            )
    }

    override fun start() {
        // Only padding is set here; the menu content is filled by loadSettings.
        view.applyCardPadding()
    }

    override fun onTvVasClick() {
        // The browser is opened only when isNetworkAvailable reports an active, connected network;
        // offline, an analytics event is logged before the error is shown.
        if (isNetworkAvailable()) {
            view.openUrlInBrowser(supportUseCase.getRemoteConfigLabel())
        } else {
            firebaseAnalyticsService.logEvent(
                "minha-net-app:minha-net",
                "erro-encontrado",
                "erro-servico"
            )
            view.showTvVasError()
        }
    }

    override fun isLongTermFlow(): Boolean {
        // With no contract in the session the long-term flow is never used. requestChangePlan
        // relies on this result to choose between the plan menu and the web view.
        val contract = sessionManager.contract ?: return false
        val statusName = contract.status.rawName
        val isActive = ContractStatusMapper.containsStatus(statusName)
        if (!isActive && contract.status.id == 1) {
            return false
        }
        return isActive
    }

    // True if any of the self-service steps has been flagged
    override fun getSelfServiceInfo(): Boolean {
        // A missing key counts as false, and the chain stops at the first step that is set, so
        // later keys are not read.
        return persistenceService.getBoolean("SELF_SERVICE_STEP_1", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_2", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_3", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_4", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_5", false) ||
            persistenceService.getBoolean("SELF_SERVICE_STEP_6", false)
    }

    fun hasNoRemoteBanners(): Boolean {
        // Returns true only when all six flags are false; any single enabled flag, including the
        // track-order config's isShow, makes it false.
        return !listOf(
            remoteConfigUseCase.isPaymentEnabled,
            remoteConfigUseCase.isSurveyEnabled,
            remoteConfigUseCase.isTrackingEnabled,
            remoteConfigUseCase.isPromotionEnabled,
            remoteConfigUseCase.isBannerEnabled,
            remoteConfigUseCase.trackOrderConfig.isShow()
        ).contains(true)
    }

    fun openSsoSurvey() {
        view.showHomeBarDelayed(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showHomeBarDelayed(false, false)
                    token.codigoSSO?.let {
                        val url = String.format(remoteConfigUseCase.buttonLabel, it)
                        view.openInvoiceCellphoneWebView(url)
                    } ?: view.showInvoiceCellphoneError()
                },
                {
                    view.showHomeBarDelayed(false, false)
                    view.showInvoiceCellphoneError()
                }
            )
    }

    fun openSsoRegisterUrl() {
        view.showHomeBarDelayed(true, true)
        mobileUseCase.getSsoToken()
            .subscribe(
                { token ->
                    view.showHomeBarDelayed(false, false)
                    token.codigoSSO?.let {
                        val url = String.format(remoteConfigUseCase.helpCenter, it)
                        view.openTechSupportWebView(url)
                    } ?: view.showProductSupportError()
                },
                {
                    view.showHomeBarDelayed(false, false)
                    view.showProductSupportError()
                }
            )
    }

    override fun getClaroClubeLink(): RegistrationInfo? {
        // May return null when nothing is cached; every caller here treats null as false.
        return cacheInMemoryService.getRegistrationInfo()
    }

    override fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    fun loadContracts() {
        // A response with contracts is saved. An empty list shows the same error as a failed
        // request. The error callback hides the bar itself, while the completion callback hides it
        // through resetViewState and also refreshes the product buttons.
        contractUseCase.getContractInformation()
            .subscribe(
                { contractResponse ->
                    if (contractResponse.contracts.isNotEmpty()) {
                        contractUseCase.saveContracts(contractResponse.contracts)
                    } else {
                        view.showChangeContractError()
                    }
                },
                {
                    view.showChangeContractError()
                    view.showHomeBarDelayed(false, false)
                },
                {
                    resetViewState()
                }
            )
    }

    override fun onPortalResidentialClick() {
        // An empty or null template leads to a generic error instead of a browser launch.
        val skyPaymentLabel = remoteConfigUseCase.contactEmail
        if (skyPaymentLabel.orEmpty().isNotEmpty()) {
            val session = contractUseCase.getSessionToken()
            val contract = contractUseCase.getCurrentContract()
            // Payload with session, operator code and contract number, encoded into the URL
            val data =
                "{\"a\":\"${session}\",\"o\":\"${contract?.operatorCode}\",\"c\":\"${contract?.contractNumber}\"}"
            // Base64 turns the JSON into a plain text token for the template. For session "abc",
            // operator 1 and contract 2, the encoded text is {"a":"abc","o":"1","c":"2"}. A null
            // contract puts the text null into both fields.
            val encoded = data.encodeBase64()
            val url = String.format(skyPaymentLabel, encoded)
            view.openUrlInBrowser(url)
        } else {
            view.showGenericError()
        }
    }

    override fun onProductSupportClick() {
        // An empty or null cached token fails the click immediately, without fetching an SSO
        // token; the invoice and expenditure clicks use the same guard.
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showProductSupportError()
        } else {
            openSsoRegisterUrl()
        }
    }

    fun loadModems() {
        // This runs after onWifiSettingsClick has already shown the home bar, so both callbacks
        // only need to hide it.
        supportUseCase.getModems()
            .subscribe(
                { modems ->
                    view.openWifiSettings(modems)
                    view.showHomeBarDelayed(false, false)
                },
                {
                    view.showWifiLoadingError()
                    view.showHomeBarDelayed(false, false)
                }
            )
    }

    fun endSession() {
        // The static signatures cache is cleared before the logout call.
        clearSessionCache()
        sessionUseCase.logout()
    }

    override fun loadSettings() {
        // The steps below only push data to the view. updateProductButtons must run here so that
        // the contract field is set.
        view.setAppVersion("8.48.1")
        view.setupClickListeners()

        showUserName()
        updateProductButtons()
        updateMenuItems()
        checkUserAccess()
        updateSurveyButton()
        // A missing contract or missing products give empty strings, so the view always receives
        // two non-null values.
        val internetNumber = sessionManager.contract?.products?.internet.orEmpty()
        val tvNumber = sessionManager.contract?.products?.tv.orEmpty()
        view.setSelfServiceVisibility(internetNumber, tvNumber)
    }

    override fun onAppVersionShown() {
        // The event is logged only when the research config asks for the in-app message.
        if (getResearchData().showInAppMessageMenuMais) {
            view.logAnalyticsEvent("mostrar_pesquisa_menu_mais")
        }
    }

    fun clearSessionCache() {
        // CachedSignaturesRepository is a process-wide object, so clearing it affects every
        // reader, not just this screen.
        CachedSignaturesRepository.clear()
    }

    fun checkUserAccess() {
        // The ombudsman item is hidden unless the label is exactly "all" or contains the current
        // operator code as text. The match is on a substring: a label of "10,20" keeps the item
        // for operator code 20 and also for operator code 2. hideOmbudsmanIfNeeded is called in
        // every case afterwards.
        if (!remoteConfigUseCase.submitLabel.orEmpty()
                .equals("all") && !remoteConfigUseCase.submitLabel
                .contains(contractUseCase.getCurrentContract()?.operatorCode.toString())
        ) {
            view.hideOmbudsman()
        }
        view.hideOmbudsmanIfNeeded()
    }

    override fun setResearchTitle(showResearchTitleDefault: String) {
        val title = getResearchData().labelDescriptionMenuMais
        // A null or empty label from remote config falls back to the caller's default title.
        view.setResearchButtonTitle(if (title.isNullOrEmpty()) showResearchTitleDefault else title)
    }

    fun reloadContracts() {
        // The bar shown here is hidden by whichever loadContracts callback runs.
        view.showHomeBarDelayed(true, true)
        clearSessionCache()
        loadContracts()
    }

    fun isRegistrationRequired(): Boolean {
        return getClaroClubeLink()?.mustRegister ?: false
    }

    fun refreshAfterSelfService() {
        // Re-reads the contract and product flags and then clears the view's pending
        // contract-change flag.
        updateProductButtons()
        view.resetContractChanged()
    }

    override fun onWifiSettingsClick() {
        // An empty outage list counts as no outage, so loadModems runs and takes over hiding the
        // bar.
        view.showHomeBarDelayed(true, true)
        supportUseCase.getOutageStatuses()
            .subscribe(
                { outages ->
                    val hasInternetOutage = outages.any(::isInternetOutage)
                    if (!hasInternetOutage) {
                        loadModems()
                    } else {
                        view.showHomeBarDelayed(false, false)
                        view.showWifiOutageError()
                    }
                },
                {
                    view.showWifiLoadingError()
                    view.showHomeBarDelayed(false, false)
                }
            )
    }

    fun updateProductButtons() {
        // Two or more stored contracts tell showContract that switching is possible.
        val manyContracts = contractUseCase.getContracts().size > 1
        val unwrappedContract = userUseCase.getContract()
        // If there is no contract, the view is left as it was and the field stays unset.
        if (unwrappedContract != null) {
            setContract(unwrappedContract)

            val products = contract.products
            // tvVas chooses which TV slot appears. TV with tvVas true lights the fourth flag and
            // clears the second; a null tvVas counts as false, which shows the plain TV slot.
            val sseEnabled = products?.tvVas ?: false

            view.showContract(contract, manyContracts)
            view.setProductsVisibility(
                products?.celular != null,
                products?.tv != null && !sseEnabled,
                products?.internet != null,
                products?.tv != null && sseEnabled
            )

            view.setTalkToUsVisible(remoteConfigUseCase.isChatEnabled)
        }
    }

    fun setContract(contractInfo: Contract) {
        contract = contractInfo
    }

    fun updateMenuItems() {
        // Each item mirrors exactly one remote-config flag, so changing a flag name here also
        // needs the matching change in hasNoRemoteBanners where the two overlap.
        view.setChipActivationVisible(remoteConfigUseCase.isPaymentEnabled)
        view.setFiveGChipVisible(remoteConfigUseCase.isSurveyEnabled)
        view.setDataConsentVisible(remoteConfigUseCase.isBannerEnabled)
        view.setChangeOwnershipVisible(remoteConfigUseCase.isFlagEnabled)
        view.setPaymentSlipValidatorVisible(remoteConfigUseCase.isInstallmentEnabled)
        view.setMyBenefitsVisible(remoteConfigUseCase.isMenuFeatureEnabled)
        view.setInvoiceCellphoneVisible(remoteConfigUseCase.isSimulationEnabled)
        view.setServiceHistoryVisible(remoteConfigUseCase.isLoginEnabled)

        val trackOrderConfig = remoteConfigUseCase.trackOrderConfig
        view.setTrackOrder(trackOrderConfig)

        // The header is hidden only when none of the banner flags is enabled.
        if (hasNoRemoteBanners()) {
            view.hideServiceAttendanceHeader()
        }
    }

    override fun onClaroClubeClick() {
        // Only the analytics label depends on registration; no navigation happens here.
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

    override fun onChangeOwnershipClick() {
        view.openOwnershipChangeWebView(remoteConfigUseCase.titleText)
    }

    fun hasClaroClubeAccess(): Boolean {
        // The cache is read twice; access is granted when the member is active or still has to
        // register.
        val isClaroClube = getClaroClubeLink()?.isClaroClubeActive ?: false
        val isMustRegister = getClaroClubeLink()?.mustRegister ?: false
        return isClaroClube || isMustRegister
    }

    override fun isClaroClubeEnabled(): Boolean {
        // The promotion flag and membership access must both be true.
        return remoteConfigUseCase.isPromotionEnabled && hasClaroClubeAccess()
    }

    override fun isClaroClubeRegistered(): Boolean {
        return getClaroClubeLink()?.isClaroClubeActive ?: false
    }

    override fun isClaroTokenEnabled(): Boolean {
        // A null stored token record counts as disabled.
        return claroTokenLocalStorageUseCase.getTokenEnabled()?.enabled ?: false
    }

    override fun hasClaroToken(): Boolean {
        return claroTokenLocalStorageUseCase.isTokenEnabled()
    }

    override fun isSelfServiceEnabled(): Boolean {
        return remoteConfigUseCase.isTrackingEnabled
    }

    override fun getTermsOfUseUrl(): String {
        return remoteConfigUseCase.termsVersion
    }

    override fun openPrivacyPolicies() {
        view.openPrivacyUrl(remoteConfigUseCase.onboardingText)
    }

    override fun openPortability() {
        // Remote config holds no portability address; porting a line starts from the plans page.
        view.openChangePlanWebView()
    }

    override fun onChangeContractClick() {
        view.openContractSelector()
    }

    override fun onVirtualCardClick() {
        view.showVirtualCard(userUseCase.getSessionCredential()?.name)
    }

    override fun onLogoutClick() {
        view.showLogoutConfirm()
    }

    override fun requestChangePlan() {
        // See isLongTermFlow: an active contract status leads to the native menu, and anything
        // else leads to the web flow.
        if (isLongTermFlow()) {
            view.openChangePlanMenu()
        } else {
            view.openChangePlanWebView()
        }
    }

    override fun onContractLoaded(hasMultipleContracts: Boolean) {
        // With a single contract there is nothing to change, so a pending change flag is cleared.
        if (!hasMultipleContracts) {
            view.resetContractChanged()
        }
    }

    override fun handleActivityResult(
        contractChanged: Boolean,
        resultCode: Int,
        requestCode: Int,
        data: Intent?
    ) {
        // Results are matched by request code first. Code 5424 needs an intent, code 1 reacts only
        // to a contract change returning 2, and code 1983 needs RESULT_OK.
        if (requestCode == 5424 && data != null) {
            // A missing "result" extra becomes an empty toast, and the settings are still
            // reloaded.
            val action = data.getStringExtra("result").orEmpty()
            view.showToastMessage(action)
            loadSettings()
        } else if (requestCode == 1) {
            // For request code 1, every other combination of flag and result code is ignored.
            if (contractChanged && resultCode == 2) refreshAfterSelfService()
        } else if (requestCode == 1983 && resultCode == Activity.RESULT_OK) {
            loadSettings()
        }
    }

    override fun onInvoiceCellphoneClick() {
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showInvoiceCellphoneError()
        } else {
            openSsoSurvey()
        }
    }

    override fun onExpenditureUsageClick() {
        if (sessionManager.cachedToken.isNullOrEmpty()) {
            view.showExpenditureUsageError()
        } else {
            openSsoWebUrl()
        }
    }

    fun getRemoteTitle(): String {
        return remoteConfigUseCase.offerText
    }

    fun showUserNameLabel() {
        view.showUserName(getUserName())
    }

    override fun logout() {
        // The remembered-login flag and possession contact are reset before endSession clears the
        // cache and logs out.
        authenticationUseCase.setRememberCredentials(false)
        authenticationUseCase.savePossesionContact(UserPossesionContact())
        endSession()
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    /**
     * Java callers see these accessors as readUserName and writeUserName.
     */
    @JvmName("readUserName")
    fun getUserName(): String {
        return userName
    }

    @JvmName("writeUserName")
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
        // A null connectivity manager or no active network gives false; the network must be both
        // available and connected.
        val info = resourceManager.getConnectivityManager()?.activeNetworkInfo
        return info?.isAvailable == true && info.isConnected
    }

    private fun resetViewState() {
        // Shared by the completion path of loadContracts: the bar is hidden and the product
        // buttons are rebuilt from the saved contracts.
        view.showHomeBarDelayed(false, false)
        refreshAfterSelfService()
    }

    fun isInternetOutage(outage: OutageStatus): Boolean {
        // An internet notice whose status is INFORMATIVE does not block, and outages on other
        // products never do.
        return outage.outageProducts == HelpProductType.INTERNET && outage.defaultStatus != ProductStatus.INFORMATIVE
    }

    fun updateSurveyButton() {
        val mais = getResearchData()
        val isMaisEnabled = mais.showButtonMenuMais
        val urlSurvey = mais.linkSurveyMenuMais
        // The view is changed only when the flag is non-null and the link is non-empty. Otherwise
        // the button keeps its previous state, and a false flag is still passed on to hide it.
        if (isMaisEnabled != null && urlSurvey.isNullOrEmpty().not()) {
            view.setResearchVisible(isMaisEnabled)
            view.openResearchUrl(urlSurvey.orEmpty())
        }
    }
}
