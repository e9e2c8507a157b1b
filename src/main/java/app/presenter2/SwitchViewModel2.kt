package app.presenter2

/**
 * Contract of SwitchPresenter2.
 */
interface SwitchViewModel2 : ActivityView {
    fun setSwitchVisible(isVisible: Boolean)
}
