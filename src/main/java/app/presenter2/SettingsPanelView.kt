package app.presenter2

/**
 * Loading has both setLoading and a show/hide pair.
 */
interface SettingsPanelView : BaseView {
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun setLoading(loading: Boolean): Unit
    fun showPanelMessage(message: String): Unit
    fun showPanel(title: String): Unit
}
