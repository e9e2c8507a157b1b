package app.presenter2

/**
 * Extends ActivityView and adds one no-argument onViewReady call.
 */
interface RemoteControlInfoPresenter : ActivityView {
    fun onViewReady()
}
