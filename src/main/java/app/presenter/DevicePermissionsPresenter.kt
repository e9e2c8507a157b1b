/*
 * Sets up the toolbar and then the listeners on the auth view when started.
 */
package app.presenter

import app.presenter2.AuthView
import app.presenter2.WarningView
import app.usecase.UserAccountUseCase

class DevicePermissionsPresenter(
    private val view: AuthView,
    private val userUseCase: UserAccountUseCase

) : BasePresenter(), WarningView {

    override fun start() {
        view.setupToolbar()
        view.setupListeners()
    }

}
