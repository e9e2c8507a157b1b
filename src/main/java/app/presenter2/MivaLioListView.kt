package app.presenter2

import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData

interface MivaLioListView : BaseView {

    /**
     * The list is non-null but may contain null ClaroAppData entries, unlike the detail and share
     * calls.
     */
    fun showMivaLio(mivaLio: List<ClaroAppData?>)
    fun showAppsCount(count: Int)
    fun selectAppPosition(position: Int)
    fun showAppsRetry()
    fun showAppsPage(page: Int)
    fun hideAppsList()
    fun showAppsListLoading()
    fun clearAppsList()
    fun refreshAppsList()
    fun showAppsRank(techMy: Int)
    fun showAppsListEmpty()
    fun openAppDetail(claroAppData: ClaroAppData)
    fun shareClaroApp(claroAppData: ClaroAppData)
}
