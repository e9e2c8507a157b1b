package app.presenter2

/**
 * Declares only the listener binding.
 */
interface SelfServiceInstallStep2View : BaseView {
    fun bindListeners(): Unit
}
