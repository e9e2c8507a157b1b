package app.presenter2

/**
 * setSettings takes two Boolean flags, username first and password second.
 */
interface SettingsView2 : ActivityView {
    fun showSaved(): Unit
    fun setSettings(username: Boolean, password: Boolean): Unit
    fun showLoading(): Unit
    fun showSetting(category:String, info:String, description:String): Unit
    fun openSettings(): Unit
    fun hideLoading(): Unit
}
