package app.presenter

import app.presenter2.ConnectionView2
import app.presenter2.ReceiptView2
import app.usecase.SupportUseCase
import app.util2.formatCurrency

class ReasonCostPresenter(
    private val view: ConnectionView2,
    private val supportUseCase: SupportUseCase
) : BasePresenter(), ReceiptView2 {

    fun showReasonCost() {
        // With no selected reason or no cost, showCost receives null instead of a formatted value.
        val amount = supportUseCase.getSelectedReason()?.cost

        view.showCost(amount?.formatCurrency())
    }

    override fun start() {
        view.setupView()
        view.setupToolbar()

        showReasonCost()

        // The outage notification flag is set on every start, after the cost is shown.
        supportUseCase.setOutageNotification(true)
    }

}
