package app.presenter2

/**
 * Extends BaseView with one no-argument bindListeners call.
 */
interface RemoteControlInfoView : BaseView {
    fun bindListeners()
}
