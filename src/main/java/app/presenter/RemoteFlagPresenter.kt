/*
 * Exposes the remote config flag as the FlagView answer, reading it again on every call.
 */
package app.presenter

import app.presenter2.FlagView
import app.usecase.RemoteConfigReader

class RemoteFlagPresenter(
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), FlagView {

    override fun isFlagEnabled() = remoteConfigUseCase.isFlagEnabled

}
