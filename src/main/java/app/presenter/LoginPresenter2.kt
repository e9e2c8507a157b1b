/*
 * Drives a login screen by turning input, remote configuration and use-case results into calls on
 * the view and into router navigation. Password login fetches a ping status, then logs in with
 * credentials. Code login calls loginWithCode. Both then store the returned document in one shared
 * credential object. Contract handling loads contract information and either picks a single
 * contract (fetch, merge, save, set current, request a token, unlink) or offers selection, and
 * each branch ends in a fingerprint screen or a fallback view call. Two flags carry state between
 * calls: otpLogin, which blocks the fingerprint screens after a code login, and clearTokenPending,
 * which makes a completed login enable the stored token. Async steps use subscribe calls whose
 * success and error callbacks continue the chain.
 */
package app.presenter

import app.auth.FeatureFlag
import app.destination.FingerPrintScreenCommand
import app.manager.SessionManager
import app.presenter2.ContractView2
import app.presenter2.AuthenticationContract
import app.usecase.TokenEnabledUseCase
import app.usecase.LoginUseCase
import app.usecase.PrivateTokenUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SsoPingUseCase
import app.usecase.UniqueTokenUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import app.util2.encodeBase64
import br.com.quaroro.netapp.data.model.PingFlow
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation
import br.com.quaroro.netapp.domain.model.FingerPrintScreenInfo
import br.com.quaroro.netapp.domain.model.LoginUser
import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.UserCredential
import ru.terrakok.cicerone.Router

/**
 * The view is kept as viewContract2. remoteConfigUseCase, authenticationUseCase, contractUseCase
 * and sessionManager are the collaborators read when choosing between branches.
 */
class LoginPresenter2(view: ContractView2,
                      private val remoteConfigUseCase: RemoteConfigReader,
                      private val authenticationUseCase: LoginUseCase,
                      private val userCredentialUseCase: UserCredentialUseCase,
                      private val uniqueTokenAAUseCase: UniqueTokenUseCase,
                      private val contractUseCase: UserContractUseCase,
                      private val uniqueTokenUseCase: PrivateTokenUseCase,
                      private val functionalityPermissionUseCase: SsoPingUseCase,
                      private val claroTokenLocalStorageUseCase: TokenEnabledUseCase,
                      private val sessionManager: SessionManager,
                      private val buildData: FeatureFlag,
                      private val router: Router,
                      private val userUseCase: UserAccountUseCase) : BasePresenter(), AuthenticationContract {

    /**
     * Set to true when a code login completes and to false when a password login completes. While
     * it is true, every goTo method skips the fingerprint screen and takes its fallback.
     */
    private var otpLogin: Boolean = false
    /**
     * Written only by setLoginEnabled and never reset after use, so each later completed login
     * also calls clearClaroToken until setLoginEnabled(false) is called.
     */
    private var clearTokenPending: Boolean = false
    /**
     * One mutable credential shared by saveUserDocument and saveContractUser. Each fills some
     * fields and saves the whole object, so the document from login and the name and email from a
     * contract end up saved together.
     */
    private val userCredential : UserCredential = UserCredential.createEmpty()
    private val viewContract2 = view

    override fun showLoginPassword(type: String) {
        authenticationUseCase.setLoginType(type)
    }

    /**
     * The checks run in priority order. An empty password wins, then a false rememberedContract,
     * then validity. For example, password "abc", rememberedContract true and isValid false ends
     * in showContractDate(message). Only the valid path starts network work.
     */
    override fun saveLoginUser(loginUser: LoginUser, rememberedContract: Boolean) {
        val valid = loginUser.isValid
        val message = loginUser.message
        if (loginUser.password.isEmpty()) {
            viewContract2.showContractPending()
        } else if (!rememberedContract) {
            viewContract2.showContractPrompt()
        } else if (valid) {
            proceedLogin(loginUser)
        } else {
            viewContract2.showContractDate(message)
        }
    }

    /**
     * The flags are tested in priority order, and when all three are false nothing is shown.
     */
    override fun checkUserAuthentication(contractIsDoubt: Boolean, hasLocale: Boolean, screenNative: Boolean, validationMessage: String) {
        if (contractIsDoubt) {
            viewContract2.showContractRenewal()
        } else if (hasLocale) {
            viewContract2.showContractNumber(validationMessage)
        } else if (screenNative) {
            viewContract2.showContractExpired()
        }
    }

    override fun showLoginUser(loginUser: LoginUser) {
        val isUserValid = loginUser.isValid
        // True whenever the password has any character, and showContractTerms needs this together
        // with isValid.
        val hasInvalidCpf = loginUser.password.isNotEmpty()
        if (isUserValid && hasInvalidCpf) {
            viewContract2.showContractTerms()
        } else {
            viewContract2.showContractList()
        }
    }

    override fun showLoginField(input: String?, reset: Boolean) {
        val isUserLoggedIn = authenticationUseCase.isUserLoggedIn()
        val sessionToken = authenticationUseCase.getSessionToken()
        // All four conditions must hold. A reset, a null or empty input, or a null or empty token
        // marks the session inactive instead.
        if (isUserLoggedIn && !reset && !sessionToken.isNullOrEmpty() && !input.isNullOrEmpty()) {
            viewContract2.showContractSigned()
        } else {
            authenticationUseCase.setUserSessionActive(false)
        }
    }

    override fun showLoginMessage(appDynamics: Boolean, code: String) {
        // The code is passed to startOtpLogin only when the flag is also on, and an empty code
        // always shows the header.
        if (code.isNotEmpty() && appDynamics) {
            startOtpLogin(code)
        } else {
            viewContract2.showContractHeader()
        }
    }

    override fun showLoginTitle(smsNumber: String) {
        // The view is hidden only when verification is enabled and no SMS number is given.
        // Otherwise clearLogin loads contract information.
        if (remoteConfigUseCase.isVerificationEnabled && smsNumber.isEmpty()) {
            viewContract2.hideContract()
            viewContract2.showContractFooter()
        } else {
            clearLogin()
        }
    }

    override fun showLoginError(password: String) {
        if (password.isNotEmpty()) {
            viewContract2.showContractSaved()
        } else {
            viewContract2.showContractExpired()
        }
    }

    override fun setLoginEnabled(canContinue: Boolean) {
        // Stored for the next login completion, where it triggers clearClaroToken.
        clearTokenPending = canContinue
        viewContract2.refreshContract()
        viewContract2.showContractCancelled()
    }

    override fun setLoginLoading(allowCrashReport: Boolean) {
        if (allowCrashReport) {
            viewContract2.showContractNote(remoteConfigUseCase.onboardingText)
        } else {
            viewContract2.showContractPrompt()
        }
    }

    override fun clearLogin() {
        // The loading state is turned on before the request. A failed request ends in
        // showOtpError.
        viewContract2.setContractEnabled(true)
        contractUseCase.getContractInformation()
            .subscribe({ contractInformation -> handleContractInformation(contractInformation) }, { showOtpError() })
    }

    override fun showLoginHint(user: String) {
        val sessionToken = authenticationUseCase.getSessionToken()
        if (sessionToken != null) {
            viewContract2.showContractDetails(user, sessionToken)
        }
    }

    /**
     * isNewStack takes precedence over the list. A non-empty list only triggers handleContracts,
     * which re-reads contracts from contractUseCase.getContracts() rather than from
     * contractInformation.
     */
    private fun handleContractInformation(contractInformation: ContractInformation) {
        if (contractInformation.isNewStack) {
            goToFingerPrintScreen()
        } else if (contractInformation.contracts.isNotEmpty()) {
            handleContracts()
        } else {
            viewContract2.setContractEnabled(false)
            viewContract2.showContractPrompt()
        }
    }

    fun showNewSession(userExists: Boolean) {
        if (userExists) {
            viewContract2.showContractEmpty()
        } else {
            // When no user exists, the remembered user is cleared and the index is reset to "0"
            // before the action view is shown.
            userUseCase.setRememberUser(false)
            userUseCase.setRememberedIndex("0")
            viewContract2.showContractAction()
        }
    }

    fun handleContracts() {
        // Branches by count: none does nothing, one is routed by its type flags, and two or more
        // go to selection with prompt true.
        val userContracts = contractUseCase.getContracts()
        if (userContracts.isEmpty()) {
            // Do Nothing
        } else if (userContracts.size == 1) {
            // customerNetUno is checked first, so a contract with both flags takes this path. This
            // path shows the contract but does not set it as current, unlike the next branch.
            if (userContracts.first().customerNetUno) {
                viewContract2.showContractItem(userContracts.first())
                goToNetUnoFingerprint()
            } else if (userContracts.first().customerClaroTV) {
                viewContract2.showContractItem(userContracts.first())
                contractUseCase.setCurrentContract(userContracts.first())
                goToClaroTvFingerprint()
            } else {
                // A contract with neither flag is fetched in full, merged, saved, and then used to
                // request a token.
                fetchContract(userContracts.first())
            }
        } else {
            goToContractSelection(true)
        }
    }

    private fun startOtpLogin(userEmail: String) {
        viewContract2.setContractEnabled(true)
        // On success the returned document goes to completeOtpLogin. Any error goes to
        // showOtpServiceError.
        authenticationUseCase.loginWithCode(userEmail)
            .subscribe({ userAuth -> completeOtpLogin(userAuth.document) }, { showOtpServiceError() })
    }

    private fun completeOtpLogin(document: String) {
        if (clearTokenPending) {
            clearClaroToken()
        }

        // Set before navigation is triggered, so later isOtpLogin checks see this as a code login.
        this.otpLogin = true
        // The code-login result carries only the raw document, so the formatted form is derived
        // here. The password path uses loginUser.formattedUser instead.
        val formattedCpf = LoginUserHelper.formattedUser(document)
        authenticationUseCase.clearPossesionContact()
        userCredentialUseCase.clearUserCredential()
        saveUserDocument(document, formattedCpf)
        showLoginSuccess()

        // Success is reported with three strings through showContractError. The failure paths use
        // the same first string with a different last one.
        viewContract2.showContractError("minha-net-app:login", "login-otp", "sucesso")
    }

    private fun completePasswordLogin(document: String, loginUser: LoginUser) {
        if (clearTokenPending) {
            clearClaroToken()
        }

        this.otpLogin = false
        // Only password login stores the session password.
        authenticationUseCase.saveSessionPassword(loginUser.password)
        authenticationUseCase.clearPossesionContact()
        userCredentialUseCase.clearUserCredential()
        saveUserDocument(document, loginUser.formattedUser)
        showLoginSuccess()

        viewContract2.showContractError("minha-net-app:login", "login", "sucesso")
    }

    private fun clearClaroToken() {
        claroTokenLocalStorageUseCase.setTokenEnabled(true)
    }

    /**
     * Error path of the contract-information request in clearLogin.
     */
    private fun showOtpError() {
        viewContract2.setContractEnabled(false)
        viewContract2.clearContract()
    }

    private fun showOtpServiceError() {
        viewContract2.setContractEnabled(false)
        viewContract2.showContractError("minha-net-app:login", "login-otp", "erro-servico")
        viewContract2.showContractPrompt()
    }

    private fun showLoginSuccess() {
        viewContract2.showContractWarning()
    }

    /**
     * Error path of the unlink request in loadSession.
     */
    private fun showLoginFailure() {
        viewContract2.setContractEnabled(false)
        viewContract2.showContractPrompt()
    }

    /**
     * Error path of the contract fetch in fetchContract.
     */
    private fun showLoginFailureRetry() {
        viewContract2.setContractEnabled(false)
        viewContract2.showContractPrompt()
    }

    /**
     * Fallback of goToFingerPrintScreen. Non-empty text becomes the title, and empty text shows
     * the prompt.
     */
    fun showRemoteToken() {
        val welcomeText = remoteConfigUseCase.welcomeText
        if (welcomeText.isNotEmpty()) {
            viewContract2.showContractTitle(welcomeText)
        } else {
            viewContract2.showContractPrompt()
        }
    }

    fun openWebToken() {
        // The contact value is used as a String.format template, and the encoded data fills its
        // first placeholder.
        val webUrl = remoteConfigUseCase.contactEmail
        if (webUrl.isNotEmpty()) {
            val sessionToken = contractUseCase.getSessionToken()
            val contract = contractUseCase.getCurrentContract()
            // Session token and current contract, passed encoded into the URL template
            val data = "{\"a\":\"$sessionToken\",\"o\":\"${contract?.operatorCode}\",\"c\":\"${contract?.contractNumber}\"}"
            val formattedUrl = String.format(webUrl, data.encodeBase64())
            viewContract2.showContractStatus(formattedUrl)
        } else {
            viewContract2.showContractHeader()
        }
    }

    fun requestCrossPlatformToken(contract: Contract) {
        viewContract2.setContractEnabled(true)
        val contractNumber = contract.contractNumberWithOperatorCode
        // A missing access token becomes an empty string, and the request is still sent.
        val accessToken = sessionManager.accessToken ?: ""
        val newToken = CrossPlatformTokenRequest(accessToken, contractNumber)

        // Success and error both call loadSession(contract, false), so the flow continues whatever
        // the token result.
        uniqueTokenUseCase.fetchPrivateToken(newToken)
            .subscribe({ loadSession(contract, false) }, { loadSession(contract, false) })
    }

    fun requestUniqueTokenAA(contract: Contract) {
        // As with the other token request, the outcome is ignored and unlinking follows either
        // way.
        uniqueTokenAAUseCase.fetchCrossPlatformToken()
            .subscribe({ loadSession(contract, false) }, { loadSession(contract, false) })
    }

    fun goToFingerPrintScreen() {
        // Navigation needs fingerprint availability and no code login. The four goTo methods
        // differ only in the FingerPrintScreenInfo flag pattern and in their fallback.
        if (isFingerprintAvailable() && !isOtpLogin()) {
            // The pattern here is (false, true, false). NetUno uses (true, false, false), the
            // other contract type uses (false, false, true), and selection uses all false.
            val fingerPrintScreenInfo = FingerPrintScreenInfo(false, true, false)
            viewContract2.setContractEnabled(false)
            router.navigateTo(FingerPrintScreenCommand(fingerPrintScreenInfo))
        } else {
            showRemoteToken()
        }
    }

    fun goToNetUnoFingerprint() {
        if (isFingerprintAvailable() && !isOtpLogin()) {
            val fingerPrintScreenInfo = FingerPrintScreenInfo(true, false, false)
            viewContract2.setContractEnabled(false)
            router.navigateTo(FingerPrintScreenCommand(fingerPrintScreenInfo))
        } else {
            viewContract2.showContractLoading()
        }
    }

    fun goToClaroTvFingerprint() {
        if (isFingerprintAvailable() && !isOtpLogin()) {
            val fingerPrintScreenInfo = FingerPrintScreenInfo(false, false, true)
            viewContract2.setContractEnabled(false)
            router.navigateTo(FingerPrintScreenCommand(fingerPrintScreenInfo))
        } else {
            openWebToken()
        }
    }

    fun goToContractSelection(contractPrompt: Boolean) {
        if (isFingerprintAvailable() && !isOtpLogin()) {
            val fingerPrintScreenInfo = FingerPrintScreenInfo(false, false, false)
            viewContract2.setContractEnabled(false)
            router.navigateTo(FingerPrintScreenCommand(fingerPrintScreenInfo))
        } else {
            showNewSession(contractPrompt)
        }
    }

    fun isOtpLogin(): Boolean {
        return otpLogin
    }

    fun isFingerprintAvailable(): Boolean {
        // All three checks must pass, so a logged-in user never sees the fingerprint screen.
        return authenticationUseCase.isFingerprintAvailable() && !authenticationUseCase.isUserLoggedIn() && authenticationUseCase.isFingerprintEnabled()
    }

    /**
     * Both token requests reach this with keyInUse false. The chain then runs
     * retryFingerprint(false), goToContractSelection(false), and, without fingerprint,
     * showNewSession(false), which clears the remembered user.
     */
    fun loadSession(contract: Contract, keyInUse: Boolean) {
        viewContract2.setContractEnabled(true)
        contractUseCase.unlinkContract(contract.operatorCode, contract.contractNumber)
            .subscribe({ retryFingerprint(keyInUse) }, { showLoginFailure() })
    }

    private fun retryFingerprint(keyInUse: Boolean) {
        goToContractSelection(keyInUse)
    }

    private fun proceedLogin(loginUser: LoginUser) {
        viewContract2.setContractEnabled(true)
        checkPing(loginUser)
    }

    private fun checkPing(loginUser: LoginUser) {
        // The ping status is saved before authenticating because selectContract later reads
        // sessionManager.isPingFlowEnabled to choose the token request. A ping error skips login
        // entirely.
        functionalityPermissionUseCase.fetchSsoPingStatus()
            .subscribe({ isPingFlowEnabled ->
                sessionManager.savePingFlow(PingFlow(isPingFlowEnabled))
                authenticate(loginUser)
            }, { error -> handleAuthError(error) })
    }

    private fun authenticate(loginUser: LoginUser) {
        // The formatted user and the raw password are the credentials sent.
        authenticationUseCase.loginWithCredentials(loginUser.formattedUser, loginUser.password)
            .subscribe({ userAuth -> completePasswordLogin(userAuth.document, loginUser) }, { error -> handleAuthError(error) })
    }

    private fun handleAuthError(throwable: Throwable) {
        viewContract2.setContractEnabled(false)
        // Only UnauthorizedException leads to showContractSummary. Every other error, including a
        // ping failure, ends in the prompt.
        if (throwable is UnauthorizedException) {
            viewContract2.showContractError("minha-net-app:login", "login", "senha-invalida")
            viewContract2.showContractSummary()
        } else {
            viewContract2.showContractError("minha-net-app:login", "login", "erro-servico")
            viewContract2.showContractPrompt()
        }
    }

    fun fetchContract(contract: Contract) {
        viewContract2.setContractEnabled(true)
        // The fetched contract is merged with the passed one, in the order (fetched, original),
        // before selection.
        contractUseCase.getContractByNumber(contract.operatorCode, contract.contractNumber)
            .subscribe({ contractAsked -> selectContract(contractUseCase.mergeContracts(contractAsked, contract)) }, { showLoginFailureRetry() })
    }

    private fun selectContract(contract: Contract) {
        viewContract2.showContractItem(contract)
        // The contract is merged with itself, and the result is what gets saved, set as current
        // and passed on.
        val contractAsked = contractUseCase.mergeContracts(contract, contract)
        saveContractUser(contractAsked)
        contractUseCase.setCurrentContract(contractAsked)
        // True ping flow uses requestUniqueTokenAA, otherwise requestCrossPlatformToken. Both
        // continue to loadSession.
        if (sessionManager.isPingFlowEnabled) requestUniqueTokenAA(contractAsked) else requestCrossPlatformToken(contractAsked)
    }

    private fun saveContractUser(contract: Contract) {
        // Overwrites name, email and the registered flag but keeps the document fields written at
        // login.
        userCredential.name = contract.subscriberName
        userCredential.email = contract.subscriberEmail
        userCredential.isRegistered = true
        authenticationUseCase.saveUserCredential(userCredential)
    }

    private fun saveUserDocument(document: String, formattedUser: String) {
        // Keeps any name and email saved earlier from a contract, since the same object is reused.
        userCredential.document = document
        userCredential.formattedDocument = formattedUser
        authenticationUseCase.saveUserCredential(userCredential)
    }
}
