package app.presenter

import app.presenter2.ChangeEmailAlertContract
import app.presenter2.ChangeEmailView

/**
 * Forwards start straight to the view and keeps no state.
 */
class ChangeEmailAlertPresenter(
    private val view: ChangeEmailView
) : BasePresenter(), ChangeEmailAlertContract {

    override fun start() {
        view.setupListeners()
    }
}
