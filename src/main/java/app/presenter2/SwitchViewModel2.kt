package app.presenter2

/**
 * Contract of ChangePlanExitPresenter.
 */
interface SwitchViewModel2 : ActivityView {
    fun setSwitchVisible(isVisible: Boolean)
}
