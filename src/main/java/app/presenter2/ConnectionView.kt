package app.presenter2

/**
 * Two argument-free states, with no unknown state, unlike ServiceStatusView.
 */
interface ConnectionView : ActivityView{
    fun showOnline()
    fun showOffline()
}
