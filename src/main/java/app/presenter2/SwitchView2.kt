package app.presenter2

/**
 * View of ChangePlanExitPresenter: tracks where the user leaves the plan-change web view to.
 */
interface SwitchView2 : BaseView {
    fun trackHomeExit()
    fun trackMinhaNetExit()
}
