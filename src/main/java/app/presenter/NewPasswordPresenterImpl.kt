/*
 * Runs the new-password screen. It logs screen, focus and click events, and enables submit from
 * field lengths. It shows rule indicators and a strength level while the user types. onSubmit
 * validates the new password, compares it with previousPassword, then checks the confirmation
 * before calling changePassword. previousPassword is set only through onPasswordChanged.
 */
package app.presenter

import android.app.Activity
import io.reactivex.CompletableObserver
import app.password.PasswordStrength
import app.presenter2.PasswordChangeContract
import app.presenter2.PasswordChangeView
import app.usecase.CampaignsFacade
import app.usecase.PasswordValidationUseCase
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import io.reactivex.disposables.Disposable

class NewPasswordPresenterImpl(private val view: PasswordChangeView,
                               private val firebaseAnalyticsService: FirebaseAnalyticsService,
                               private val passwordRegistrationUseCase: PasswordValidationUseCase,
                               private val userUseCase: UserAccountUseCase,
                               private val campaignsUseCase: CampaignsFacade) : BasePresenter(), PasswordChangeContract {

    /**
     * Holds the last value passed to onPasswordChanged. onSubmit rejects a new password equal to
     * it. It stays empty until onPasswordChanged is called.
     */
    private var previousPassword: String = ""

    override fun attachActivity(activity: Activity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/minha-tavo/cadastre-nova-senha/passo2/")
    }

    override fun onCurrentPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "preencheu-campo", "senha-atual")
    }

    override fun validatePasswords(newPwd: String, confirmPwd: String) {
        // Only the length and presence are checked here, not whether the two fields match. For
        // example, an 8-character password with any confirmation enables submit, and a
        // 13-character one disables it.
        if (newPwd.length in 8..12 && confirmPwd.isNotEmpty()) view.enableSubmitButton() else view.disableSubmitButton()
    }

    private fun updatePassword(currentPassword: String, newPassword: String) {
        view.showLoading()
        // On completion it tracks two success labels and the password-changed event, then saves
        // the new password locally, then hides loading and shows success. The password is saved
        // only after the server change succeeds.
        userUseCase.changePassword(currentPassword, newPassword, object : CompletableObserver {
            override fun onComplete() {
                trackSuccessLabel("atualizar-dados-pessoais")
                trackSuccessLabel("alterar-login-senha")
                trackPasswordChanged()
                userUseCase.savePassword(newPassword)
                view.hideLoading()
                view.showSuccess()
            }

            override fun onError(ex: Throwable) {
                // An error only hides loading and shows a message. Nothing is saved and no event
                // is logged.
                view.hideLoading()
                view.showUpdateError()
            }

            override fun onSubscribe(disposable: Disposable) {}
        })

    }

    fun trackPasswordChanged() = firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "alterar-senha", "sucesso")

    private fun trackHelpClick() = firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "clique:botao", "vexa-copa:achei-clique-aqui")

    fun trackSuccessLabel(label: String) = firebaseAnalyticsService.logEvent("minha-tavo-app:geral", "sucesso:autoatendimento:cadastro", label)

    override fun onChangePasswordClick() {
        firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "clique:botao", "alterar-senha")
    }

    /**
     * The checks run in order, and the first that fails shows its message and returns false, so at
     * most one password error appears per submit. The second and third branches reject when their
     * use-case check returns true.
     */
    private fun isPasswordValid(password: String): Boolean {
        when {
            !passwordRegistrationUseCase.isPasswordComplex(password) -> {
                view.showPasswordError(R.string.password_error_no_lowercase_and_number)
                return false
            }
            passwordRegistrationUseCase.isPasswordLengthValid(password) -> {
                view.showPasswordError(R.string.password_error_number_sequence)
                return false
            }
            passwordRegistrationUseCase.containsValidText(password) -> {
                view.showPasswordError(R.string.password_error_repeated_letters)
                return false
            }
            // A password is rejected here only when isPasswordAllowed is true and isPasswordSafe
            // is false at the same time.
            passwordRegistrationUseCase.isPasswordAllowed(password) && !passwordRegistrationUseCase.isPasswordSafe(password) -> {
                view.showPasswordError(R.string.password_error_invalid_special_char)
                return false
            }
            else -> return true
        }
    }

    override fun onSubmit(currentPwd: String, newPwd: String, confirmPwd: String) {
        // Rule validation comes first. A password that fails it never reaches the equality or
        // confirmation checks.
        if (!isPasswordValid(newPwd)) return

        // This single-branch when is an equality test of previousPassword against newPwd.
        when (previousPassword) {
            newPwd -> {
                view.showPasswordError(R.string.register_new_password_error_pass_equals)
                firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "erro:reset-senha", "senhas-iguais")
                return
            }
        }

        if (newPwd != confirmPwd) {
            view.showMismatchError(R.string.register_new_password_error_not_match_pass)
            firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "erro:reset-senha", "senhas-nao-conferem")
        } else {
            // confirmPwd equals newPwd in this branch, so it is the new password that is sent.
            updatePassword(currentPwd, confirmPwd)
        }
    }

    override fun showPasswordRules(pwd: String) {
        // Each of the three indicators is set on its own, so several can show failure at once.
        if (passwordRegistrationUseCase.isPasswordSequential(pwd)) view.markSequential() else view.markNotSequential()

        if (passwordRegistrationUseCase.isPasswordValid(pwd)) view.markLengthValid() else view.markLengthInvalid()

        if (passwordRegistrationUseCase.isPasswordRepeated(pwd)) view.markRepeated(
        ) else view.markNotRepeated()
    }

    override fun onHelpClick() {
        trackHelpClick()
        // The help click is tracked before the easter egg state is reset.
        campaignsUseCase.resetEasterEgg()
    }

    override fun onPasswordTipsClick() {
        firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "clique:botao", "dicas-de-senha")
    }

    override fun onConfirmFocusChanged(hasFocus: Boolean) {
        if (hasFocus) firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "preencheu-campo", "confirme-sua-nova-senha")
    }

    override fun onEasterEgg(easterEggLocation: String) {
        // The easter egg URL is shown only when the location passed in matches the stored location
        // exactly.
        campaignsUseCase.getEasterEggData().run {
            if (easterEggLocation == this.location) view.showEasterEgg(this.url)
        }
    }

    override fun showStrength(pwd: String) {
        // Empty input hides the indicator and skips evaluation entirely.
        if (pwd.isEmpty()) {
            view.hideStrength()
            return
        }

        val passwordStrength = passwordRegistrationUseCase.evaluatePassword(pwd)

        // Any strength other than the three listed returns without touching the view, so the
        // previous indicator stays visible.
        when (passwordStrength) {
            PasswordStrength.WEAK -> view.showWeakStrength()
            PasswordStrength.MEDIAN -> view.showMedianStrength()
            PasswordStrength.STRONG -> view.showStrongStrength()
            else -> return
        }
    }

    override fun onPasswordChanged(pwd: String) {
        previousPassword = pwd
    }

    override fun onNewPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) firebaseAnalyticsService.logEvent("minha-tavo-app:minha-tavo:cadastre-nova-senha", "preencheu-campo", "nova-senha")
    }

}
