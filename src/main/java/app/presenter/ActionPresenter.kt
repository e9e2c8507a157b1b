/*
 * Passes each event straight to the view: start sets up listeners, confirm opens support with the
 * possibly null item, cancel goes back.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.DataUsageView
import app.presenter2.PaymentPlanView

class ActionPresenter(
    private val view: DataUsageView
) : BasePresenter(), PaymentPlanView {
    override fun start() {
        view.setupListeners()
    }

    override fun onConfirm(item: HelpProductType?) {
        view.navigateToSupport(item)
    }

    override fun onCancel() {
        view.goBack()
    }
}
