package app.presenter

import app.presenter2.SwitchView2
import app.presenter2.SwitchViewModel2

class SwitchPresenter2(private val view: SwitchView2) : BasePresenter(), SwitchViewModel2 {
    /**
     * true shows the switch on, false shows it off.
     */
    override fun setSwitchVisible(isVisible: Boolean) {
        if (isVisible) view.showSwitchOn() else view.showSwitchOff()
    }
}
