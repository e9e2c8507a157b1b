package app.presenter2

/**
 * Profile view that exposes only its listener setup and a way back to help.
 */
interface ProfileView3 : BaseView {
    fun setupListeners(): Unit
    fun showNeedHelp(): Unit
}
