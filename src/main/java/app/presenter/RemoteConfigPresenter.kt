package app.presenter

import app.presenter2.CardView3
import app.presenter2.EmptyHomeView
import app.usecase.RemoteConfigReader

class RemoteConfigPresenter(
    val view: EmptyHomeView,
    val remoteConfigUseCase: RemoteConfigReader
) : CardView3 {

    /**
     * Does nothing, so events tracked through this presenter are dropped.
     */
    override fun trackEvent(category: String, action: String, label: String) {
    }

    override fun isRemoteFlagEnabled(): Boolean {
        return remoteConfigUseCase.isRemoteFlagEnabled()
    }
}
