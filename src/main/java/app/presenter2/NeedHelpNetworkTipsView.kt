package app.presenter2

/**
 * Declares a single no-argument call that sets up the screen listeners.
 */
interface NeedHelpNetworkTipsView : BaseView {
    fun setListeners()
}
