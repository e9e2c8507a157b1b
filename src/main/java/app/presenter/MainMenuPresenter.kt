/*
 * Drives the main menu and login screen. A login result resets the stored session and routes to
 * the login flow, opens the account or shows an error. Each carousel button is answered by a view
 * call fed one remote-config value. A secure-mode flag decides which buttons appear, and the token
 * state is read from local storage.
 */
package app.presenter

import android.content.Context
import app.login.LoginFlow
import app.presenter2.LoginType
import app.presenter2.LoginView
import app.presenter2.MainMenuView
import app.api.UserCredentialStore
import app.usecase.PaymentContractUseCase
import app.usecase.RemoteConfigReader
import app.usecase.TokenEnabledUseCase
import br.com.quaroro.netapp.domain.model.ButtonType
import br.com.quaroro.netapp.domain.model.ButtonWithIcon
import br.com.quaroro.netapp.domain.model.ButtonsCarouselFactory
import br.com.quaroro.netapp.domain.model.LoginUser
import java.util.ArrayList
import ru.terrakok.cicerone.Router

class MainMenuPresenter(
    private val view: MainMenuView,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val accountSelectorUseCase: PaymentContractUseCase,
    private val userSessionRepository: UserCredentialStore,
    private val router: Router,
    private val tokenLocalStorageUseCase: TokenEnabledUseCase,
    private val context: Context
) : BasePresenter(), LoginView {

    override fun openSignUp(enable: Boolean) {
        if (enable) {
            view.showAlert(remoteConfigUseCase.alertText)
        } else {
            view.showError()
        }
    }

    private fun openAccount(document: String?, connectCpfCopied: Boolean) {
        if (connectCpfCopied) {
            view.openAccount(document)
        } else {
            view.showError()
        }
    }

    /**
     * Only onLoginSuccess calls this, before navigating, so the login flow starts with the
     * credentials wiped, the secondary flag off and the main flag on.
     */
    private fun clearSession() {
        userSessionRepository.clearCredentials()
        userSessionRepository.setSecondaryCredentialFlag(false)
        userSessionRepository.setCredentialFlag(true)
        accountSelectorUseCase.cancelContract()
        accountSelectorUseCase.confirmPayment()
    }

    private fun openLinkSmsFlow(enableConnectCpfSms: Boolean) {
        if (enableConnectCpfSms) {
            view.showAlert(remoteConfigUseCase.aboutText)
        } else {
            view.showError()
        }
    }

    /**
     * LoginFlow gets a fixed true as its second argument and the caller's remember choice as its
     * third.
     */
    override fun onLoginSuccess(user: String, remember: Boolean) {
        clearSession()
        router.navigateTo(LoginFlow(user, true, remember))
    }

    /**
     * An invalid user shows its own message. A valid user opens the account only when success is
     * true; otherwise a generic error is shown.
     */
    override fun onLoginResult(loginUser: LoginUser, success: Boolean) {
        if (loginUser.isValid) {
            openAccount(loginUser.document, success)
        } else {
            view.showLoginError(loginUser.message)
        }
    }

    /**
     * Only SIGN_UP and LINK_SEND_SMS are handled, with success choosing between alert and error.
     * Any other type goes straight to an error.
     */
    override fun onLoginAction(type: LoginType, success: Boolean) {
        when (type) {
            LoginType.SIGN_UP -> openSignUp(success)
            LoginType.LINK_SEND_SMS -> openLinkSmsFlow(success)
            else -> view.showError()
        }
    }

    /**
     * With secure mode on, the factory list is returned as it is. With it off, the list is copied
     * and every FROM_CLARO_TOKEN entry dropped, so five buttons including one token button yield
     * four.
     */
    override fun getButtons(): List<ButtonWithIcon> {
        val buttons = ButtonsCarouselFactory.create(context)
        return if (remoteConfigUseCase.isSecureModeEnabled) {
            buttons
        } else {
            ArrayList<ButtonWithIcon>().apply {
                addAll(buttons)
            }.filterNot {
                it.typeButton == ButtonType.FROM_CLARO_TOKEN
            }
        }
    }

    /**
     * A missing stored token state counts as disabled, because null == true is false.
     */
    override fun isTokenEnabled(): Boolean = tokenLocalStorageUseCase.getTokenEnabled()?.enabled == true

    override fun loadButtons() {
        view.showLoading()
        view.hideLoading()
        view.showNewsCards(remoteConfigUseCase.newsCards)
    }

    /**
     * Each listed type hands one remote-config value to its view method; any other type does
     * nothing.
     */
    override fun onButtonClicked(type: ButtonType) {
        when (type) {
            ButtonType.FROM_EASY_INVOICE -> view.showEasyInvoice(remoteConfigUseCase.logoUrl)
            ButtonType.FROM_TICKET_VALIDATOR -> view.showTicketValidator(remoteConfigUseCase.surveyUrl)
            ButtonType.FROM_MY_PROFILER -> view.showMyProfiler(remoteConfigUseCase.promoText)
            ButtonType.FROM_NOT_CLIENT_RESIDENTIAL -> view.showNotClientResidential(remoteConfigUseCase.errorMessage)
            ButtonType.FROM_QUESTIONS -> view.showQuestions(remoteConfigUseCase.supportChatUrl)
            ButtonType.FROM_SUBSCRIBE -> view.showSubscribe(remoteConfigUseCase.accessibilityText)
            ButtonType.FROM_VIDEOS_TUTORIAL -> view.showVideosTutorial(remoteConfigUseCase.securityText)
            ButtonType.FROM_WATCHED_MY_REQUEST -> view.showWatchedMyRequest(remoteConfigUseCase.checkoutText)
            ButtonType.FROM_CLARO_TOKEN -> view.showToken(remoteConfigUseCase.legalText)
            else -> {
            }
        }
    }
}
