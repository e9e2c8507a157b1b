package app.presenter2

import android.app.Activity
import android.content.Intent
import br.com.quaroro.netapp.domain.model.RegistrationInfo

/**
 * What the "Mais" menu tab (HomeSettingsFragment) asks of its presenter.
 */
interface MoreMenuContract : ActivityView {
    fun start()
    fun loadSettings()
    fun setCurrentScreen(activity: Activity, screenName: String)
    fun onContractLoaded(hasMultipleContracts: Boolean)
    fun handleActivityResult(contractChanged: Boolean, resultCode: Int, requestCode: Int, data: Intent?)
    fun logEvent(category: String, action: String, label: String)
    fun onAppVersionShown()
    fun setResearchTitle(title: String)
    fun useNewFlow(): Boolean
    fun isLongTermFlow(): Boolean
    fun requestChangePlan()
    fun isClaroTokenEnabled(): Boolean
    fun hasClaroToken(): Boolean
    fun isClaroClubeEnabled(): Boolean
    fun isClaroClubeRegistered(): Boolean
    fun getClaroClubeLink(): RegistrationInfo?
    fun onClaroClubeClick()
    fun isSelfServiceEnabled(): Boolean
    fun getSelfServiceInfo(): Boolean
    fun getTermsOfUseUrl(): String
    fun openPrivacyPolicies()
    fun openPortability()
    fun onChangeContractClick()
    fun onChangeOwnershipClick()
    fun onPortalResidentialClick()
    fun onInvoiceCellphoneClick()
    fun onExpenditureUsageClick()
    fun onProductSupportClick()
    fun onTvVasClick()
    fun onVirtualCardClick()
    fun onWifiSettingsClick()
    fun onOmbudsmanClick()
    fun onLogoutClick()
    fun logout()
}
