package app.presenter2

/**
 * Extends BaseView with one no-argument showAutomaticDetails call.
 */
interface RemoteControlInfoView : BaseView {
    fun showAutomaticDetails()
}
