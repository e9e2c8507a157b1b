package app.presenter2

/**
 * Loading is toggled by a show/hide pair, and the listeners are set up with no arguments.
 */
interface NeedHelpFakeDoorView : BaseView {
    fun showLoading() : Unit
    fun hideLoading() : Unit
    fun setupListeners() : Unit
}
