/*
 * Drives the contract selection screen: it lists stored contracts, filters them by search text,
 * loads details for each row and, when a contract is confirmed, stores it as current and requests
 * a token before leaving. The screen mode string passed to start, resume and restoreContracts
 * picks how the list is shown, which path is tracked and whether the screen closes with a result
 * or opens home. Network work goes through use case streams that are added to the inherited
 * disposables. A contract's details come from getContractByNumber merged with the list entry, and
 * that merged data also updates the stored user credential.
 */
package app.presenter

import app.adapter.ContractSelectorAdapter
import app.api.UserCredentialStore
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import java.util.Locale
import app.manager.SessionManager
import app.presenter2.ContractPresenter
import app.presenter2.ContractSelectorView
import app.usecase.LoginUseCase
import app.usecase.PrivateTokenUseCase
import app.usecase.RemoteConfigReader
import app.usecase.UniqueTokenUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.util2.encodeBase64

class ContractSelectorPresenter(
    private val view: ContractSelectorView,
    private val contractUseCase: UserContractUseCase,
    private val userUseCase: UserAccountUseCase,
    private val pinpointService: PinpointService,
    private val sessionManager: SessionManager,
    private val contractNotificationInMemoryService: ContractNotificationInMemoryService,
    private val userSessionRepository: UserCredentialStore,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val uniqueTokenUseCase: PrivateTokenUseCase,
    private val uniqueTokenAAUseCase: UniqueTokenUseCase,
    private val authenticationUseCase: LoginUseCase
) : BasePresenter(), ContractPresenter {

    companion object {
        private const val DESKTOP_SELECTOR_PATH = "/home/selecionar-contrato/"
        private const val MOBILE_CHANGE_PATH = "/minha-net/selecione-um-contrato/"
    }

    /**
     * Setup and loading come before the list is filled, and a null mode is treated as
     * CONTRACT_SELECTOR.
     */
    override fun start(screenMode: String?) {
        view.setupViews()
        view.showLoading()
        handleScreenModeWithDefault(screenMode)
    }

    /**
     * Remembered user, password, credentials, index and possession contact are cleared before
     * branching, whichever branch runs.
     */
    override fun confirmContract(contract: Contract, screenMode: String?) {
        view.focusList()
        view.hideLoading()

        userUseCase.setRememberUser(false)
        userUseCase.setRememberedIndex("0")
        authenticationUseCase.setRememberCredentials(false)
        authenticationUseCase.savePossesionContact(UserPossesionContact())
        userUseCase.setRememberPassword(false)

        if (hasStreetName(contract)) {
            view.trackContractSelected(contract)
        }

        when {
            contract.customerNetUno -> {
                subscribeNotificationIfEmpty(contract)
                view.openContactPage()
            }
            contract.customerClaroTV -> {
                subscribeNotificationIfEmpty(contract)
                saveContractData(contract)
                openContractWebView(contract)
            }
            // Contracts without a street name still lack details, so loginWithContract fetches
            // them, tracks the merged data and then requests the token.
            !hasStreetName(contract) -> {
                subscribeNotificationIfEmpty(contract)
                saveContractData(contract)
                loginWithContract(contract, screenMode)
            }
            else -> {
                subscribeNotificationIfEmpty(contract)
                saveContractData(contract)
                requestContractToken(contract, screenMode)
            }
        }
    }

    /**
     * The number match uses the query as typed, but the address is lowercased first, so an
     * uppercase query can match numbers only; the total passed to the view comes from the use
     * case, not from contractList.
     */
    override fun searchContracts(charSequence: CharSequence, contractList: List<Contract>) {
        val allContracts = contractUseCase.getContracts() as ArrayList<Contract>
        val filteredList = ArrayList<Contract>()

        contractList.forEach { contract ->
            if (contract.formattedContractNumber.contains(charSequence) || contract.completeAddress.lowercase(Locale.getDefault()).contains(charSequence)) {
                filteredList.add(contract)
            }
        }

        view.showFilteredContracts(filteredList, allContracts.size)
    }

    /**
     * Restores the screen after a failed step by hiding the continue button and showing the error.
     */
    fun resetView() {
        view.focusList()
        view.hideContinueButton()
        view.showError()
    }

    /**
     * Only CHANGE_CONTRACT closes with a result; every other mode, including the webview change
     * mode and null, opens home.
     */
    fun navigateToScreen(screenMode: String?) {
        if (screenMode == "CHANGE_CONTRACT") {
            view.closeWithResult()
        } else {
            view.openHome()
        }
    }

    private fun hasStreetName(contract: Contract): Boolean {
        return contract.streetName.isNotEmpty()
    }

    override fun onContractClicked(contractCount: Int, loadType: ContractSelectorAdapter.LoadType) {
        // In full content mode a count of 0 is ignored, while list content mode accepts any count.
        if ((loadType == ContractSelectorAdapter.LoadType.FULL_CONTENT && contractCount > 0) || loadType == ContractSelectorAdapter.LoadType.LIST_CONTENT) {
            view.selectPosition(contractCount)
            view.hideContinueButton()
            view.closeKeyboard()
            view.focusList()
        }
    }

    /**
     * On success the merged contract renames the stored credential, is saved as current, tracked
     * and used for the token request; on failure the view is reset.
     */
    fun loginWithContract(contract: Contract, screenMode: String?) {
        disposables.add(contractUseCase.getContractByNumber(
            contract.operatorCode,
            contract.contractNumber
        ).subscribe(
            { resp ->
                val data = contractUseCase.mergeContracts(resp, contract)
                val credential = userSessionRepository.getUserCredential()
                credential?.let {
                    it.name = data.subscriberName
                    it.email = data.subscriberEmail
                    it.isRegistered = true
                    userSessionRepository.setUserCredential(it)
                }
                saveContractData(data)
                view.trackContractSelected(data)
                requestContractToken(data, screenMode)
            },
            { resetView() }
        ))
    }

    /**
     * A null selection shows the plain list, while a selected number switches to list content,
     * where animate also hides the navigation icon.
     */
    fun showContracts(contractList: ArrayList<Contract>, contractSelected: String?, animate: Boolean = false) {
        if (contractSelected == null) {
            view.showContracts(contractList)
        } else {
            view.showListContent(contractList)
            if (animate) {
                view.hideNavigationIcon()
            }
        }
    }

    /**
     * Navigation happens on both success and failure, so a failed token fetch does not block
     * leaving the screen.
     */
    fun requestTokenThenNavigate(screenMode: String?) {
        disposables.add(uniqueTokenAAUseCase.fetchCrossPlatformToken().subscribe(
            { _ -> navigateToScreen(screenMode) },
            { _ -> navigateToScreen(screenMode) }
        ))
    }

    /**
     * Only the two selector modes are tracked; any other mode sends no screen path.
     */
    override fun resume(screenMode: String?) {
        if (screenMode == "CONTRACT_SELECTOR") {
            view.trackScreen(DESKTOP_SELECTOR_PATH)
        } else if (screenMode == "CHANGE_CONTRACT") {
            view.trackScreen(MOBILE_CHANGE_PATH)
        }
    }

    /**
     * As in requestTokenThenNavigate, errors are swallowed and the screen navigates either way.
     */
    fun requestUniqueToken(screenMode: String?, request: CrossPlatformTokenRequest) {
        disposables.add(
            uniqueTokenUseCase
                .fetchPrivateToken(request)
                .subscribe(
                    { _ -> navigateToScreen(screenMode) },
                    { _ -> navigateToScreen(screenMode) }
                )
        )
    }

    /**
     * The contract list is read once before the request, so the last-row check uses the size at
     * call time.
     */
    override fun selectContract(contract: Contract, index: Int) {
        val contracts = contractUseCase.getContracts() as ArrayList<Contract>
        disposables.add(
            contractUseCase.getContractByNumber(
                contract.operatorCode,
                contract.contractNumber
            ).subscribe(
                { contractDetailed ->
                    val data: Contract = contractUseCase.mergeContracts(contractDetailed, contract)
                    val credential = userSessionRepository.getUserCredential()
                    credential?.let {
                        it.name = data.subscriberName
                        it.email = data.subscriberEmail
                        it.isRegistered = true
                        userSessionRepository.setUserCredential(it)
                    }
                    view.updateContract(data, index)

                    // The last contract of the list has been loaded
                    if ((contracts.size - 1) == index) {
                        view.showSearchMenuItem()
                    }
                },
                {
                    view.removeContract(index)
                    if ((contracts.size - 1) == index) {
                        view.showSearchMenuItem()
                    }
                }
            )
        )
    }

    override fun onMenuCreated() {
        val contracts = contractUseCase.getContracts() as ArrayList<Contract>

        // Six or more contracts show the search item at once; with five or fewer it is only shown
        // after the last row finishes loading in selectContract.
        if (contracts.size > 5) {
            view.showSearchMenuItem()
        }
    }

    override fun restoreContracts(contractList: ArrayList<Contract>, screenMode: String?) {
        if (screenMode == "CHANGE_CONTRACT" || screenMode == "SCREEN_MODE_CHANGE_CONTRACT_FROM_WEBVIEW") {
            view.showContractList(contractList, ContractSelectorAdapter.LoadType.LIST_CONTENT, ContractSelectorAdapter.SelectorPhase.MAIN)
        } else {
            view.showContractList(contractList, ContractSelectorAdapter.LoadType.FULL_CONTENT, ContractSelectorAdapter.SelectorPhase.MAIN)
        }
    }

    /**
     * The remote config value named contactEmail is used as a format pattern, and its placeholder
     * receives the Base64 text; an empty value resets the view instead.
     */
    private fun openContractWebView(contract: Contract) {
        val email = remoteConfigUseCase.contactEmail
        if (email.isNotEmpty()) {
            // Session and contract data are sent Base64-encoded inside the configured URL
            val json = "{\"a\":\"" + sessionManager.accessToken + "\",\"o\":\"" + contract.operatorCode +
                "\",\"c\":\"" + contract.contractNumber + "\"}"

            val url = String.format(email, json.encodeBase64())
            view.openLink(url)
        } else {
            resetView()
        }
    }

    /**
     * Stores the contract as current, keys the Pinpoint user by number with operator code, and
     * sends its attributes.
     */
    private fun saveContractData(contract: Contract) {
        contractUseCase.setCurrentContract(contract)
        pinpointService.setPinpointUserId(contract.contractNumberWithOperatorCode)
        contractUseCase.sendContractAttributes(contract)
    }

    /**
     * Calls unlinkContract for the contract and ignores both result and error.
     */
    fun subscribeContractNotification(contract: Contract) {
        contractUseCase.unlinkContract(
            contract.operatorCode,
            contract.contractNumber
        )
            .subscribe({ }, { })
    }

    /**
     * The request is built on every call but only used when the ping flow is off.
     */
    private fun requestContractToken(contract: Contract, screenMode: String?) {
        val request = CrossPlatformTokenRequest(
            accessToken = sessionManager.accessToken.orEmpty(),
            contrato = contract.contractNumberWithOperatorCode
        )

        if (sessionManager.isPingFlowEnabled) {
            requestTokenThenNavigate(screenMode)
        } else {
            requestUniqueToken(screenMode, request)
        }
    }

    /**
     * The call is made only while the in-memory flag equals "empty".
     */
    private fun subscribeNotificationIfEmpty(contract: Contract) {
        if (contractNotificationInMemoryService.getSendNotification() == "empty") {
            subscribeContractNotification(contract)
        }
    }

    /**
     * Both change modes preselect the current contract and show list content, the webview one also
     * hiding the navigation icon; with no current contract they show nothing, yet listeners are
     * still set up.
     */
    fun handleScreenMode(screenMode: String?) {
        val contracts = contractUseCase.getContracts() as ArrayList<Contract>
        when (screenMode) {
            "CHANGE_CONTRACT" -> {
                contractUseCase.getCurrentContract()?.let { currentContract ->
                    view.setFilter(null, null)
                    view.setSelectedNumber(currentContract.contractNumber)
                    showContracts(contracts, currentContract.contractNumber)
                }
            }

            "SCREEN_MODE_CHANGE_CONTRACT_FROM_WEBVIEW" -> {

                contractUseCase.getCurrentContract()?.let { currentContract ->
                    view.setFilter(null, null)
                    view.setSelectedNumber(currentContract.contractNumber)
                    showContracts(contracts, currentContract.contractNumber, true)

                }
            }

            else -> {
                view.setSelectedNumber(null)
                showContracts(contracts, null)
            }
        }
        view.setupListeners()
    }

    fun handleScreenModeWithDefault(screenMode: String?) {
        val mode = screenMode ?: "CONTRACT_SELECTOR"
        handleScreenMode(mode)
    }
}
