/*
 * On start, prepares the view, shows the selected reason's cost as currency text, and then sets
 * the outage notification flag in SupportUseCase.
 */
package app.presenter

import app.presenter2.ReasonCostView
import app.presenter2.RequestRemoteControlContract
import app.usecase.SupportUseCase
import app.util2.formatCurrency

class ReasonCostPresenter(
    private val view: ReasonCostView,
    private val supportUseCase: SupportUseCase
) : BasePresenter(), RequestRemoteControlContract {

    fun showReasonCost() {
        // With no selected reason, showAcquittanceText receives null instead of a formatted value.
        val amount = supportUseCase.getSelectedReason()?.cost

        view.showAcquittanceText(amount?.let { formatCurrency(it) })
    }

    override fun start() {
        view.setupListeners()
        view.setIncentiveResult()

        showReasonCost()

        // This flag is set on every start, after the cost text has been shown.
        supportUseCase.setOutageNotification(true)
    }

}
