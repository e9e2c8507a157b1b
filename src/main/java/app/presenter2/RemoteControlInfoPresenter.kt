package app.presenter2

/**
 * Extends ActivityView and adds one no-argument showOrHideDetails call.
 */
interface RemoteControlInfoPresenter : ActivityView {
    fun showOrHideDetails()
}
