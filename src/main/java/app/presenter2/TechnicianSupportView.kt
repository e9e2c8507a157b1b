package app.presenter2

/**
 * Profile view that exposes only its listener setup and a way back to help.
 */
interface TechnicianSupportView : BaseView {
    fun setupListeners(): Unit
    fun showNeedHelp(): Unit
}
