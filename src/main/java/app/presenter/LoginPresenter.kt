/*
 * Adapts RatingView callbacks to login checks: showRatingLoading reads fingerprint and session
 * state from the LoginUseCase and passes it to the view, while the two setters store boolean flags
 * in the UserCredentialStore and never touch the view.
 */
package app.presenter

import app.api.UserCredentialStore
import app.presenter2.PaymentOptionView
import app.presenter2.RatingView
import app.usecase.LoginUseCase

class LoginPresenter(private val view: PaymentOptionView, val authenticationUseCase: LoginUseCase, val userSessionRepository: UserCredentialStore) : BasePresenter(), RatingView {

    override fun showRatingLoading() {
        if (!authenticationUseCase.isFingerprintAvailable() || !authenticationUseCase.isFingerprintEnabled()) {
            view.showPaymentOptions()
        }
        // Logged-in and saved-user state is passed on every call, whatever the fingerprint checks
        // returned.
        view.setPaymentOptions(authenticationUseCase.isUserLoggedIn(), authenticationUseCase.hasSavedUser())
        view.hidePaymentOptions()
    }

    override fun setRatingVisible(visible: Boolean) {
        userSessionRepository.setCredentialFlag(visible)
    }

    override fun setRatingEnabled(enabled: Boolean) {
        userSessionRepository.setSecondaryCredentialFlag(enabled)
    }
}
