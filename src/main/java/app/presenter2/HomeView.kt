package app.presenter2

import android.net.Uri
import app.clock.OperationType
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import br.com.quaroro.netapp.domain.model.ConsentData

/**
 * The home shell (HomeActivity): bottom tabs, deep-link, push and widget routing, and the screens
 * it opens.
 */
interface HomeView : BaseView {
    fun setDeepLink(intentDataUri: Uri)
    fun showInvoiceTab()
    fun startContractFlow()
    fun showHomeTab()
    fun openHomeApp()
    fun openLoyaltyClub()
    fun setStatusBar(color: Int)
    fun openCampaigns(campaigns: Array<CampaignsData>, parameterizedCampaign: CampaignLayoutData)
    fun openSupportFromFollow()
    fun cancelFlow()
    fun openInvoiceTabWithRefresh()
    fun openSupportOutage()
    fun setupBottomNav()
    fun openInvoiceTab()
    fun identifyUser(contractNumber: String)
    fun openDeeplink(uri: Uri?)
    fun setLoadingAboveBar(enabled: Boolean)
    fun removeStoreTab()
    fun onPushReceived(operationType: OperationType?, id: Long?, fromPush: Boolean)
    fun logDialEvent(action: String, contract: String)
    fun onSessionEnded()
    fun openDataConsent(consentData: ConsentData)
    fun openTokenRegisterFlow()
    fun selectTab(tabId: Int)
    fun navigateBack()
    fun logEvent(enabled: Boolean)
    fun openInvoiceTabFromWidget(b: Boolean)
    fun showLoading()
    fun clearScreen()
    fun hideRefreshing()
    fun resetHeader()
    fun showUpdateDialog()
}
