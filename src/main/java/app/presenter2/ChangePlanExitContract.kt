package app.presenter2

/**
 * Contract of ChangePlanExitPresenter.
 */
interface ChangePlanExitContract : ActivityView {
    fun setSwitchVisible(isVisible: Boolean)
}
