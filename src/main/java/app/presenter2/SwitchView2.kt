package app.presenter2

/**
 * View of SwitchPresenter2: tracks where the user leaves the plan-change web view to.
 */
interface SwitchView2 : BaseView {
    fun trackHomeExit()
    fun trackMinhaNetExit()
}
