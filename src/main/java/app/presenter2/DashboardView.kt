/*
 * Declares a dashboard's cards, items, title, flag and count, with loading, empty, error and
 * enabled states.
 */
package app.presenter2

interface DashboardView : BaseView {

    /**
     * The subtitle is passed as an Int, not a String.
     */
    fun showDashboardCard(title: String, value: String, subtitle: Int)

    fun showDashboardFlag(topic: String, title: Boolean)
    fun showDashboardLoading()
    fun hideDashboardLoading()
    fun showDashboardEmpty()
    fun showDashboardCount(count: Int)
    fun showDashboardError()
    fun showDashboardTitle(title: String)
    fun setDashboardEnabled(enabled: Boolean)
    /**
     * Unlike showDashboardCard, an item carries no subtitle.
     */
    fun showDashboardItem(title: String, value: String)
}
