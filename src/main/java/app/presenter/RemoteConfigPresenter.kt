/*
 * Answers a menu contract from remote configuration: shouldShowBox1 returns the reader's
 * isFlagEnabled, while logEvent ignores its arguments.
 */
package app.presenter

import app.presenter2.ChangePlanMenuContract
import app.presenter2.EmptyHomeView
import app.usecase.RemoteConfigReader

class RemoteConfigPresenter(
    val view: EmptyHomeView,
    val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ChangePlanMenuContract {

    override fun logEvent(category: String, action: String, label: String) {
    }

    override fun shouldShowBox1(): Boolean {
        return remoteConfigUseCase.isFlagEnabled
    }
}
