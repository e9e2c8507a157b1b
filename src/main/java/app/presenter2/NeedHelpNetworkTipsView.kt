package app.presenter2

/**
 * Declares a single no-argument call for opening the tips modal.
 */
interface NeedHelpNetworkTipsView : BaseView {
    fun openTipsModal()
}
