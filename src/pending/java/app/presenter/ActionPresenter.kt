package app.presenter

import app.domain.HelpProductType
import app.presenter2.DataUsageView
import app.presenter2.PaymentPlanView

class ActionPresenter(
    private val view: DataUsageView
) : BasePresenter(), PaymentPlanView {
    override fun onRetry() {
        view.reload()
    }

    /**
     * A null item is passed to the view as is.
     */
    override fun onItemSelected(item: HelpProductType?) {
        view.showHelpProduct(item)
    }

    override fun onBack() {
        view.goBack()
    }
}
