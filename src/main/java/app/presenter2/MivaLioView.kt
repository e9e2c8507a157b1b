/*
 * Declares an apps screen that resolves labels and URLs for an app id, shows detail and empty
 * states, and opens an app.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData

interface MivaLioView : ActivityView {

    /**
     * One of two members that return a String to the presenter.
     */
    fun getAppLabel(id: String): String

    fun showAppsLoading()

    fun hideAppsLoading()
    fun getAppUrl(title: String, id: String): String
    fun showAppDetail(title: String, label: String)
    fun openHubApp(claroAppData: ClaroAppData)
    fun showAppsEmpty()
}
