package app.presenter2

import android.app.Activity

import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.ContractValidate
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import br.com.quaroro.netapp.domain.model.UserPossesionContact

import java.util.List

/**
 * Each is... query returns a plain Boolean, so the view has to answer it immediately from its own
 * state.
 */
interface HubView: ActivityView {
    fun showHubError()
    fun showHubDetails()
    fun showHubLoading()
    fun showHubDone()
    fun hideHub()
    fun clearHub()
    fun isHubEnabled(): Boolean
    fun setHubEnabled(enabled: Boolean)
    fun isHubVisible(): Boolean
    fun refreshHub()
    fun showHubTitle(message: String?)
    fun showHubEmpty()
    fun showHubSection(message: String)
    /**
     * All three arguments may be null, including the java.util.List of extra campaigns.
     */
    fun showHubBanners(response: BannerInfoApi?, banner: BannerInfoRemote?, extra: List<CampaignsData>?)
    fun hideHubBanners()

    fun showHubAlert(message: String?, code: String?, title: String?)
    fun showHubDialog(message: String?, code: String?, tag: String?, title: String?)

    fun showHubSubtitle(faocd: String?)
    
    fun showHubPromo()
    fun hideHubPromo()

    fun isHubRefreshing(): Boolean
    
    fun showHubMenu()
    fun showHubHeader()
    /**
     * notifications is required, unlike most nullable parameters in this interface.
     */
    fun showHubNotification(notifications: NotificationCenterItem)
    fun showHubAction(callLabel: String)
    fun showHubFooter()
    fun isHubActive(): Boolean
    fun showHubInfo()
    fun showHubWarning()
    /**
     * May return null, as may getHubValidation, so callers must check.
     */
    fun getHubContact(): UserPossesionContact?
    fun getHubValidation(): ContractValidate?
    fun showHubCode(adId: String)
    fun showHubLink(href: String)
    fun isHubSelected(): Boolean
    fun showHubLabel(faoss: String)
    fun showHubSuccess()
    /**
     * Overrides cannot redeclare this default, so a call with no argument passes null.
     */
    fun loadHubOffers(offer: BannerInfoApi? = null)
    
    fun showHubImage(imageUrl: String?)

    fun showHubTag(message: String)
    fun showHubUnavailable()
    fun showHubEmptyState()
    fun showHubMessage(message: String?)

    /**
     * screenName is non-null here, while currentActivity may be null.
     */
    fun setCurrentScreen(currentActivity: Activity?, screenName: String)
}
