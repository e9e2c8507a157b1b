package app.presenter

import app.presenter2.ChangePlanExitView
import app.presenter2.ChangePlanExitContract

class ChangePlanExitPresenter(private val view: ChangePlanExitView) : BasePresenter(), ChangePlanExitContract {
    /**
     * true tracks the exit to home, false the exit to Minha Net.
     */
    override fun setSwitchVisible(isVisible: Boolean) {
        if (isVisible) view.trackHomeExit() else view.trackMinhaNetExit()
    }
}
