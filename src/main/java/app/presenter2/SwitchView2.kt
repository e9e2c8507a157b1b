package app.presenter2

/**
 * View of SwitchPresenter2: shows the switch on or off.
 */
interface SwitchView2 : BaseView {
    fun showSwitchOn()
    fun showSwitchOff()
}
