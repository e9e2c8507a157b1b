package app.presenter2

import android.content.Intent
import br.com.quaroro.netapp.data.model.QualtricsData
import br.com.quaroro.netapp.domain.model.Contract

/**
 * What the home shell (HomeActivity) asks of its presenter.
 */
interface HomePresenterContract : ActivityView {
    fun setUp()
    fun loadHomeData()
    fun loadUserInfo()
    fun loadSettings()
    fun loadNotifications()
    /**
     * isFromDeepLink is true while the app-level feature key holds a pending deep link.
     */
    fun handleIntent(intent: Intent?, isFromDeepLink: Boolean)
    fun setAppKey(appKey: String)
    fun onResume()
    fun refreshSession()
    fun refreshData()
    fun setSelectedTab(tabId: Int)
    fun onHomeTabSelected()
    fun trackTab(pageIndex: Int)
    fun onBackPressed(backPressHandled: Boolean)
    fun onIntentStateReset()
    fun getFlowConfig(): Boolean
    fun getFlowParameters(): Boolean
    fun onPermissionFlowFinished()
    fun getContract(): Contract?
    fun getQualtricsData(): QualtricsData
    fun getUserId(): String?
    fun logEvent(category: String?, action: String?, label: String?)
    fun logEvent(enabled: Boolean)
}
