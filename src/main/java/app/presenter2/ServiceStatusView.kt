package app.presenter2

/**
 * Three argument-free status states; the caller chooses which one to show.
 */
interface ServiceStatusView: ActivityView{
    fun showUnknown()
    fun showOnline()
    fun showOffline()
}
