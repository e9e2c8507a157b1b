/*
 * Activity-bound settings with loading and empty states; the title getter may return null.
 */
package app.presenter2

interface SettingsView : ActivityView {
    fun showSettingsLoading()
    fun showSettingsEmpty()
    fun getSettingsTitle(): String?
    fun hideSettings()

}
