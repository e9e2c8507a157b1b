package app.main.core.common.presentation.feature

import app.presenter.BasePresenter
import app.presenter2.ActivityView

/**
 * Contract of the acquittance-condition screen's presenter.
 */
interface AcquittanceConditionPresenter : ActivityView {
    fun start()
}

/**
 * The condition text is static, so starting only asks the view to show it.
 */
class AcquittanceConditionPresenterImpl(
    private val view: AcquittanceConditionView
) : BasePresenter(), AcquittanceConditionPresenter {

    override fun start() {
        view.showConditionInfo()
    }
}
