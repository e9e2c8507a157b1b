package app.presenter2

/**
 * View of ChangePlanExitPresenter: tracks where the user leaves the plan-change web view to.
 */
interface ChangePlanExitView : BaseView {
    fun trackHomeExit()
    fun trackMinhaNetExit()
}
