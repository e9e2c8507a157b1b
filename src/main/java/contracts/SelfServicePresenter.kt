package contracts

import app.presenter2.ActivityView

/**
 * Contract of the self-install screen's presenter.
 */
interface SelfServicePresenter : ActivityView {
    fun start()
}
