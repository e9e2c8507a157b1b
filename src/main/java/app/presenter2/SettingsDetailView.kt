/*
 * Settings detail on the support-reason view; getSettingsValue may return null.
 */
package app.presenter2

interface SettingsDetailView : SupportReasonView{
    fun showSettingsError()
    fun setSettingsEnabled(enabled: Boolean)
    fun getSettingsValue() : String?
    fun hideSettingsError()
}
