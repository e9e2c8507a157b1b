/*
 * Forwards recovery callbacks to the account view, so recovery loading shows account loading and
 * the recovery prompt shows the account summary.
 */
package app.presenter

import app.presenter2.AccountView
import app.presenter2.RecoveryView

class AlertPresenter(private val view: AccountView) : BasePresenter(), RecoveryView {

    override fun showRecoveryLoading() {
        view.showAccountLoading()
    }

    override fun showRecoveryPrompt() {
        view.showAccountSummary()
    }
}
