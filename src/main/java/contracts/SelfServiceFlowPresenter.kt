package contracts

import app.presenter.BasePresenter

/**
 * Presenter of SelfServiceActivity: on start the screen shows its first fragment (Wi-Fi step,
 * walkthrough or step list, as the screen's extras decide).
 */
class SelfServiceFlowPresenter(private val view: SelfServiceView) : BasePresenter(), SelfServicePresenter {

    override fun start() {
        view.showInitialFragment()
    }
}
