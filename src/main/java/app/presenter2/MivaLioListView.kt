/*
 * Declares a list screen of ClaroAppData entries: showing apps, paging, rank and count, retry,
 * empty, loading and refreshed states, and acting on one app by opening, sharing, selecting or
 * showing its detail.
 */
package app.presenter2

import android.content.Intent
import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData

/**
 * View of MivaLioHubPresenter (the apps hub screen, fragment/BelneTiaFragment).
 */
interface MivaLioListView : BaseView {

    fun showHubApps(apps: List<ClaroAppData>)
    fun showAppsCount(page: Int)
    fun selectAppPosition(appPosition: Int)
    fun showAppsRetry()
    fun showAppsPage(page: Int)
    fun hideAppsList()
    fun showAppsListLoading()
    fun clearAppsList()
    fun showAppsListRefreshed()
    fun showAppsRank(page: Int)
    fun showAppsListEmpty()
    fun openAppDetail(app: ClaroAppData)
    fun shareHubApp(app: ClaroAppData)
    /**
     * The listener type is nullable and takes an Int position.
     */
    fun setSelectionListener(listener: ((appPosition: Int) -> Unit)?)
    fun setActionButtonText(text: String)
    fun selectApp(appSelected: ClaroAppData)
    fun openApp(appSelected: ClaroAppData)
    /**
     * Binds an Intent together with an item id to the open button.
     */
    fun setOpenButtonAction(intent: Intent, itemId: String)
}
