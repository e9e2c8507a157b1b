/*
 * Runs a login screen where the user types a document number and a password, wiring the views to
 * an injected presenter that calls back into the ContractView2 methods implemented here. The
 * arguments set by newInstance (user, first-access flag, token flag) are read lazily and decide
 * how the document field is set up, which analytics screen is recorded and which click events are
 * logged. Text watchers on both fields send the presenter a login user built from the current
 * texts, and the enter button saves that user and asks for a login. Results come back as view
 * callbacks that enable or disable the button, show error texts, or start other activities and
 * sometimes finish the host activity. Two activity-result launchers route the profile flow and the
 * credential web flow back to the presenter.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.binding.FragmentAuthenticationBinding
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.TypeOfUser
import br.com.quaroro.netapp.presentation.view.activity.ContractSelectorActivity
import br.com.quaroro.netapp.presentation.view.activity.CredentialWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.GenericErrorMessageActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import br.com.quaroro.netapp.presentation.view.activity.WebViewActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoadingClaro
import permission.callback.PermissionCallback
import com.google.android.material.textfield.TextInputEditText
import app.manager.SessionManager
import app.ui.mask.CpfCnpjTextWatcher
import app.ui.mask.CpfTextWatcher
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.fenberex.dialmyapp.activities.LoadProfileActivity
import org.fenberex.dialmyapp.sms.DmaVerificationBySmsProvider
import org.fenberex.dialmyapp.util.ProfileLauncher
import app.presenter2.ContractView2
import app.presenter2.AuthenticationContract
import app.resources.ViewIds
import app.util2.disable
import app.util2.enable
import app.util2.makeInvisible
import app.util2.makeVisible
import app.util2.setOnClickDelayListener
import app.util2.setVisible
import validation.CpfValidator
import validation.DocumentValidatorRouter

/**
 * The layout binding is supplied by the base class through the inflate reference passed to it, and
 * this fragment also serves as the presenter's view.
 */
class AuthenticationFragment : BaseBindingFragment<FragmentAuthenticationBinding>(FragmentAuthenticationBinding::inflate), ContractView2 {

    private val sessionManager: SessionManager by inject()
    /**
     * Null when the fragment has no arguments, and "" when the key is missing; being lazy, it is
     * read only after newInstance has set the arguments.
     */
    private val userAuthentication: String? by lazy { arguments?.getString("EXTRA_USER_AUTHENTICATION", "") }
    /**
     * False both when there are no arguments and when the key is absent.
     */
    private val firstAccess: Boolean by lazy { arguments?.getBoolean("EXTRA_FIRST_ACCESS", false) ?: false }

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Koin resolves the presenter on first use and passes this fragment as its parameter, so the
     * presenter's callbacks land on the overrides below.
     */
    private val presenter: AuthenticationContract by inject { parametersOf(this) }
    /**
     * Registered while the fragment is being constructed, which is when registerForActivityResult
     * may be called; both OK and CANCELED results clear the login, and any other result code is
     * ignored.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
            presenter.clearLogin()
        }
    }
    private val credentialWebLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries a non-null "code" extra reaches the presenter; a
                // missing code does nothing.
                result.data?.getStringExtra("code")?.also { code ->
                    presenter.showLoginMessage(hasConnection(), code)
                }
            }
        }

    /**
     * Token-mode flag, false when missing; it switches the document field to CPF-only numeric
     * input, changes the click events logged on enter, and is handed to the presenter in
     * onViewCreated.
     */
    private val claroToken: Boolean by lazy { arguments?.getBoolean("EXTRA_CLARO_TOKEN", false) ?: false }

    companion object {
        /**
         * The keys written here must match the ones the lazy properties read, or those properties
         * fall back to their defaults.
         */
        fun newInstance(user: String, isFirstAccess: Boolean, isClaroToken: Boolean): AuthenticationFragment {
            with(Bundle()) {
                putString("EXTRA_USER_AUTHENTICATION", user)
                putBoolean("EXTRA_FIRST_ACCESS", isFirstAccess)
                putBoolean("EXTRA_CLARO_TOKEN", isClaroToken)

                val authenticationFragment = AuthenticationFragment()
                authenticationFragment.arguments = this
                return authenticationFragment
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so any view callback the presenter triggers from here can
        // reach the binding.
        presenter.setLoginEnabled(claroToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is dropped and binding.root is returned instead; the
        // binding is read only after that call.
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding.root) {
            setLightStatusBar(this)
            setStatusBarColorOnboarding(17)
        }
        return binding.root
    }

    /**
     * In token mode the field takes digits only and is checked as a CPF; otherwise a CPF/CNPJ
     * watcher routes to the matching validator. Both report through PasswordInputCallback. view is
     * null before onCreateView returns, so this must run later, and each call adds one more
     * watcher to the field.
     */
    private fun configureFields() {
        if (claroToken) {
            binding.authenticationHelloText.text =
                getString(R.string.claro_token_login_title)
            binding.authenticationInformDocument.text =
                getString(R.string.claro_token_login_subtitle)
            binding.authenticationDocumentEditLayout.hint =
                getString(R.string.claro_token_login_hint)
            binding.authenticationEditTextDocument.inputType = InputType.TYPE_CLASS_NUMBER
            binding.authenticationEditTextDocument.addTextChangedListener(
                CpfTextWatcher().Builder()
                    .setEditText(view?.findViewById<TextInputEditText>(ViewIds.authentication_edit_text_document))
                    .setValidator(CpfValidator.getInstance())
                    .setCallback(PasswordInputCallback())
                    .build())
        } else {
            binding.authenticationEditTextDocument.addTextChangedListener(
                CpfCnpjTextWatcher().Builder()
                    .setEditText(view?.findViewById<TextInputEditText>(ViewIds.authentication_edit_text_document))
                    .setValidator(DocumentValidatorRouter.getInstance())
                    .setCallback(PasswordInputCallback())
                    .build())
        }
    }

    override fun refreshContract() {
        // orEmpty turns a null user into "" before formatting; the first-access flag then picks
        // which analytics screen name is recorded.
        binding.authenticationEditTextDocument.setText(LoginUserHelper.formattedUser(userAuthentication.orEmpty()))
        if (firstAccess) setPasswordScreen() else setConfirmPasswordScreen()
    }

    override fun showContractSaved() {
        // Valid-document state: the button becomes usable and any earlier user error is hidden and
        // cleared.
        binding.authenticationEnterButton.enable()
        binding.authenticationUserErrorText.makeInvisible()
        binding.authenticationUserErrorText.text = ""
    }

    override fun showContractError(category: String, action: String, label: String) {
        // Only forwards to analytics; it is also used to log successes, such as the biometric
        // "sucesso" event and the login-type labels.
        getAnalytics()?.logEvent(category, action, label)
    }

    override fun showContractAction() {
        activity?.let {
            startActivity(HomeActivity.createIntent(it))
            // Finishing the host after starting the home screen keeps Back from returning to this
            // login.
            it.finish()
        }
    }

    override fun showContractEmpty() {
        activity?.let {
            startActivity(ContractSelectorActivity.createIntent(it, "CONTRACT_SELECTOR"))
            it.finish()
        }
    }

    /**
     * Builds the biometric prompt on the main executor and shows it 100 ms later on the main
     * looper. Success logs an event, requests a password-style login labelled as touch login and
     * sends the stored user as a hint. If the activity is gone, no prompt is shown.
     */
    override fun showContractSigned() {
        activity?.let { activity ->
            val executor = ContextCompat.getMainExecutor(activity)
            // biometricPrompt is lateinit and assigned here before the delayed authenticate call,
            // which the error callback also relies on.
            biometricPrompt = BiometricPrompt(activity,
                executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        showContractError("minha-net-app:login", "biometria", "erro")
                        // Only the two lockout codes open the error screen; every error, lockout
                        // or not, is logged and then cancels authentication.
                        if (errorCode == BiometricPrompt.ERROR_LOCKOUT ||
                            errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT ) {
                            showBiometricAccessError()
                        }
                        biometricPrompt.cancelAuthentication()
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        showContractError("minha-net-app:login", "biometria", "sucesso")
                        presenter.showLoginPassword(loginType = "Login TouchID: ")
                        presenter.showLoginHint(userDocument = userAuthentication.orEmpty())
                    }
                })

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_login))
                .setDescription(getString(R.string.biometric_login_description))
                .setNegativeButtonText(getString(R.string.biometric_login_cancel))
                .build()

            Handler(Looper.getMainLooper()).postDelayed({
                biometricPrompt.authenticate(promptInfo)
            }, 100)
        }
    }

    /**
     * Both change callbacks send a login user, so each edit reaches showLoginUser twice: first
     * built from the new text s, then from the field's full text.
     */
    inner class PasswordTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter.showLoginUser(
                LoginUserHelper.createLoginUser(
                    binding.authenticationEditTextDocument.text.toString(),
                    s.toString()
                )
            )
        }

        override fun afterTextChanged(s: Editable) {
            presenter.showLoginUser(buildLoginUser())
        }
    }

    /**
     * Reads the current text of both fields at call time, so it reflects whatever is typed at that
     * moment.
     */
    private fun buildLoginUser() = LoginUserHelper.createLoginUser(
        binding.authenticationEditTextDocument.text.toString(),
        binding.authenticationPasswordText.text.toString()
    )

    override fun showContractNumber(message: String) {
        // Invalid-document state: the button is disabled and the message is shown in the user
        // error text.
        binding.authenticationEnterButton.disable()
        binding.authenticationUserErrorText.makeVisible()
        binding.authenticationUserErrorText.text = message
    }

    override fun showContractDate(message: String) {
        // Shows the message without touching the enter button's state.
        binding.authenticationUserErrorText.makeVisible()
        binding.authenticationUserErrorText.text = message
    }

    override fun showContractHeader() {
        activity?.let {
            startActivity(GenericErrorMessageActivity.createIntent(it, getString(R.string.generic_error_message_unable_to_access_information)))
        }
    }

    /**
     * The walkthrough is started first, then the link, then the host finishes, so the linked page
     * ends up on top with the walkthrough under it. If no app can open the link, the generic error
     * screen appears instead.
     */
    override fun showContractStatus(link: String) {
        if (activity != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            openWalkthroughScreen()
            startActivitySafely(intent)
            activity?.finish()
        }
    }

    private fun openWalkthroughScreen() {
        activity?.let {
            val intent = WalkthroughActivity.newIntent(it)
            startActivity(intent)
        }
    }


    /**
     * Catches any exception from startActivity, for example when no app handles the intent, and
     * shows the generic error screen in its place.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (error: Exception) {
            showContractHeader()
        }
    }

    override fun showContractPrompt() {
        activity?.let {
            startActivity(GenericErrorMessageActivity.createIntent(it))
        }
    }

    override fun showContractTitle(url: String) {
        // Same sequence as showContractStatus: walkthrough, then the URL through
        // startActivitySafely, then finish.
        if (activity != null) {
            openWalkthrough2()
            openUrl(url)
            activity?.finish()
        }
    }

    private fun openWalkthrough2() {
        activity?.let { startActivity(WalkthroughActivity.newIntent(it)) }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivitySafely(intent)
    }

    override fun showContractFooter() {
        activity?.let { activity ->
            if (ProfileLauncher.isInSkipState(context, "Claro Residential")) {
                presenter.clearLogin()
            } else {
                val intent = Intent(activity, LoadProfileActivity::class.java)
                intent.putExtra("profile", "Claro Residential")
                profileLauncher.launch(intent)
            }
        }
    }

    override fun showContractList() {
        binding.authenticationEnterButton.disable()
    }

    override fun setContractEnabled(isEnabled: Boolean) {
        // A missing loading view, or no view at all, makes this a no-op.
        view?.findViewById<MinhaNetLoadingClaro>(ViewIds.authentication_result_loading)?.setVisible(isEnabled)
    }

    override fun showContractSummary() {
        // The error view is looked up twice; if it is absent, both steps do nothing.
        view?.findViewById<TextView>(ViewIds.authentication_password_error_text)?.makeVisible()
        view
                ?.findViewById<TextView>(ViewIds.authentication_password_error_text)
                ?.text = getString(R.string.authentication_invalid_user_text)
    }

    override fun showContractTerms() {
        binding.authenticationEnterButton.enable()
    }

    override fun hideContract() {
        // Only records an analytics screen name; nothing on screen changes.
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/cliente/dma-registro-telefone/") }
    }

    override fun clearContract() {
        activity?.let { activity ->
            startActivity(GenericErrorMessageActivity.createIntent(activity, getString(R.string.authentication_error_fetch_contract)))
        }
    }

    override fun showContractExpired() {
        binding.authenticationEnterButton.disable()
        binding.authenticationUserErrorText.makeInvisible()
        binding.authenticationUserErrorText.text = ""
    }

    override fun showContractItem(contract: Contract) {
        // Sends the session's id and three fields of the given contract to analytics as user data.
        getAnalytics()?.setUserData(sessionManager.claroId, contract.contractNumberWithOperatorCode,
                contract.customerClaroTV, contract.comboMulti)
    }

    override fun showContractWarning() {
        activity?.let { activity ->
            val phone = DmaVerificationBySmsProvider.getVerifiedNumber(activity)
            presenter.showLoginTitle(phone)
        }
    }

    /**
     * Initial screen setup: both errors hidden, the button disabled until the document watcher
     * reports a valid value, then the field watchers, the menu blocker and the click handlers are
     * attached. Each call adds another pair of text watchers.
     */
    override fun showContractCancelled() {
        with(binding) {
            authenticationUserErrorText.makeInvisible()
            authenticationPasswordErrorText.makeInvisible()
            authenticationEnterButton.disable()
            configureFields()
            // Blocks the text selection menu on the document field
            authenticationEditTextDocument.customSelectionActionModeCallback = object : ActionMode.Callback {
                // Returning false here stops the action mode from starting, so the cut/copy/paste
                // menu never opens.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            authenticationPasswordText.addTextChangedListener(PasswordTextWatcher())

            // The forgot-password request carries the current connectivity so the presenter can
            // act on it.
            authenticationForgetPasswordText.setOnClickDelayListener {
                logForgotPasswordClick()
                presenter.setLoginLoading(hasConnection())
                logEvent("forget_password_click")
            }

            // The login user is saved before the password login is requested, so the request works
            // with the current field values; the event logging runs last.
            authenticationEnterButton.setOnClickDelayListener {
                logPasswordContinueClick()
                hideKeyboard()
                presenter.saveLoginUser(buildLoginUser(), hasConnection())
                presenter.showLoginPassword(loginType = "Login CPF: ")
                handleEnterClick()
                logLoginTypeEvent()
            }

            // userAuthentication may be null here; it is passed on as is.
            presenter.showLoginField(userDocument = userAuthentication, firstAccess = firstAccess)
        }
    }

    override fun showContractNote(url: String) {
        activity?.let {
            val intent = CredentialWebViewActivity.newIntent(it, url)
            // The code returned from this page is handled by credentialWebLauncher.
            credentialWebLauncher.launch(intent)
        }
    }

    override fun showContractPending() {
        binding.authenticationPasswordErrorText.makeVisible()
        binding.authenticationPasswordErrorText.text = getString(R.string.authentication_empty_password_text)
    }

    override fun showContractLoading() {
        activity?.let { activity ->
            startActivity(WebViewActivity.newIntent(activity, "https://support.example/webcenter/portal/pages_contact?origin=app"))
            // The lambda parameter shadows the fragment's activity property, so the qualified
            // reference reads the fragment's current activity before finishing it.
            this@AuthenticationFragment.activity?.finish()
        }
    }

    override fun showContractDetails(user: String, password: String) {
        // Builds and saves a login from the given user and password, the same way the enter button
        // does from the fields.
        val login = LoginUserHelper.createLoginUser(user, password)
        presenter.saveLoginUser(login, hasConnection())
    }

    override fun showContractRenewal() {
        // Reads the password field as typed and hands it to the presenter.
        val password = view?.findViewById<TextInputEditText>(ViewIds.authentication_password_text)?.text.toString()
        presenter.showLoginError(password)
    }

    /**
     * Maps the validator's three outcomes to flag sets: allowed sets errorMessage, denied sets op,
     * and rationale sets error and also passes the message text.
     */
    inner class PasswordInputCallback : PermissionCallback {
        override fun onAllowed(currentValue: String) {
            presenter.checkUserAuthentication(errorMessage = true, error = false, op = false)
        }

        override fun onDenied(currentValue: String) {
            presenter.checkUserAuthentication(errorMessage = false, error = false, op = true)
        }

        override fun onRationale(currentValue: String, message: String) {
            presenter.checkUserAuthentication(errorMessage = false, error = true, op = false, message = message)
        }
    }

    private fun handleEnterClick() {
        // Token mode logs two events, a plain one and a GA4 one with default category and action;
        // any other mode logs one plain event.
        if (claroToken) {
            logEvent(event = "conect_se:entrar")
            logEventGA4(eventLabel = "conect_se:entrar")
        } else {
            logEvent("user_authentication_accept_on_click")
        }
    }

    private fun logEvent(event: String) {
        getAnalytics()?.logEvent(event)
    }

    private fun logEventGA4(
        eventCategory: String = "minha-net-app:cliente:informar-senha",
        eventAction: String = "clique",
        eventLabel: String
    ){
        // The analytics call takes action first, then category, then label.
        getAnalytics()?.logEventGA4(eventAction, eventCategory, eventLabel)
    }

    private fun logPasswordContinueClick() {
        getAnalytics()?.logEvent(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "continuar")
    }

    private fun setPasswordScreen() {
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/cliente/informar-senha/") }
    }

    private fun logForgotPasswordClick() {
        getAnalytics()?.logEvent(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "esqueci-minha-senha")
    }

    private fun setConfirmPasswordScreen() {
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/cliente/confirmar-sua-senha/") }
    }

    /**
     * Classifies the user from the arguments, not the edited field. A null user logs nothing. A
     * username containing "@", such as "a@b", logs login-email, and one without "@" logs
     * login-usuario. Types other than CPF, CNPJ and USERNAME_EMAIL log nothing.
     */
    private fun logLoginTypeEvent() {
        val user = userAuthentication ?: return
        when (LoginUserHelper.typeOfUser(user)) {
            TypeOfUser.CPF -> showContractError(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "login-cpf")
            TypeOfUser.CNPJ -> showContractError(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "login-cnpj")
            TypeOfUser.USERNAME_EMAIL -> if (user.contains("@")) {
                showContractError(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "login-email")
            } else {
                showContractError(category = "minha-net-app:cliente:informar-senha", action = "clique:botao", label = "login-usuario")
            }
            else -> Unit
        }
    }
    /**
     * Reached only on a biometric lockout; it opens the generic error screen with the biometric
     * access message.
     */
    private fun showBiometricAccessError() {
        activity?.let {
            val message: String = getString(R.string.authentication_error_biometric_access)

            startActivity(GenericErrorMessageActivity.createIntent(it, message))

        }
    }


}
