/*
 * Thin presenter that stores the remember-user choice through the account use case and reports
 * readiness from a remote feature flag.
 */
package app.presenter

import app.presenter2.EmptyTrackingView
import app.presenter2.UserSettingsContract
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase

class UserSettingsPresenter(private val view: EmptyTrackingView, private val remoteConfigUseCase: RemoteConfigReader, private val userUseCase: UserAccountUseCase) : BasePresenter(), UserSettingsContract {
    override fun markDismissed(isChecked: Boolean) {
        userUseCase.setRememberUser(isChecked)
    }

    /**
     * Ready just means the remote feature flag is on.
     */
    override fun isReady(): Boolean {
        return this.remoteConfigUseCase.isRemoteFeatureEnabled
    }
}
