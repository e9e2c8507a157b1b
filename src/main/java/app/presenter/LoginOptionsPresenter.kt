/*
 * Refreshes a single toggle from remote config.
 */
package app.presenter

import app.presenter2.MenuPresenter
import app.presenter2.ToggleView
import app.usecase.RemoteConfigReader

class LoginOptionsPresenter(val view: ToggleView, val remoteConfigUseCase: RemoteConfigReader) : MenuPresenter, BasePresenter() {

    override fun updateToggle() {
        // The toggle is disabled, re-enabled and only then given the notification flag from remote
        // config.
        view.disableToggle()
        view.enableToggle()
        view.setToggleState(remoteConfigUseCase.isNotificationEnabled)
    }

}
