/*
 * Activity-bound home hub contract that both drives content and answers queries. Its load calls
 * fill each section, and the research variants each take a default title string. Its track and log
 * calls record analytics events, and its getters return flags and models for the caller to branch
 * on.
 */
package app.presenter2

import android.app.Activity
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.ContractValidate
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import br.com.quaroro.netapp.domain.model.UserPossesionContact

/**
 * What the home overview asks of OverviewPresenter. The Boolean reads come from the session, the
 * stored flags and remote config.
 */
interface HubView : ActivityView {
    /**
     * start and onStart are separate entry points, and neither takes arguments.
     */
    fun start()
    fun onStart()
    fun setCurrentScreen(activity: Activity, screenName: String)
    fun loadUserData()
    /**
     * The easter egg location is passed in as a plain string.
     */
    fun loadMenu(easterEggLocation: String)
    fun loadLastInvoice()
    fun loadSignatures()
    fun loadNotificationCenter()
    fun loadClaroClube()
    fun onClaroClubeRetry()
    /**
     * Each research loader receives its own default title string for that section.
     */
    fun loadLastInvoiceResearch(showResearchTitleDefault: String)
    fun loadMySignaturesResearch(showResearchTitleDefault: String)
    fun loadMyPlanResearch(showResearchTitleDefault: String)
    fun loadClaroClubeResearch(showResearchTitleDefault: String)
    fun loadNotificationCenterResearch(showResearchTitleDefault: String)
    /**
     * Any of the three banner sources may be null: an API banner, a remote banner and a campaign
     * list.
     */
    fun processBanners(api: BannerInfoApi?, remote: BannerInfoRemote?, list: List<CampaignsData>?)
    /**
     * Pix code generation and the copy tracking below are both keyed by the same invoice id
     * string.
     */
    fun generatePixCode(invoiceId: String)
    fun trackPixCodeCopied(invoiceId: String)
    /**
     * Returns a Boolean for protocol access; the protocol generation and email actions follow,
     * with their own Boolean query for email.
     */
    fun shouldShowProtocolAccess(): Boolean
    fun generateProtocol()
    fun isSendEmailEnabled(): Boolean
    fun sendProtocolEmail()
    fun dismissRsvp()
    fun dismissSubscriptionsCard()
    fun onWebViewClosed()
    /**
     * Getter and setter over one banner-tracked flag, which callers can check before tracking
     * banner views again.
     */
    fun isBannerViewTracked(): Boolean
    fun setBannerViewTracked(show: Boolean)
    fun getChangePlanContract(): Boolean
    fun getChangePlanOptions(): Boolean
    /**
     * The possession contact may be null, while getContractValidate is declared to return a
     * non-null ContractValidate.
     */
    fun getUserPossessionContact(): UserPossesionContact?
    fun getContractValidate(): ContractValidate
    /**
     * logEvent takes only a name; trackEvent uses the category, action and label triple seen
     * across these views; trackCallbackEvent adds section, title and callback fields.
     */
    fun logEvent(eventName: String)
    fun trackEvent(category: String, action: String, label: String)
    fun trackCallbackEvent(event: String, customSection: String, customTitle: String, customCallback: String)
    fun trackRsvpClick(label: String)
    /**
     * Notification clicks pass the whole NotificationCenterItem rather than a label string.
     */
    fun trackNotificationClick(notification: NotificationCenterItem)
    fun trackNotificationCenterSeeMore()
    fun trackInvoiceSettingsClick()
    fun trackClaroClubeOverviewClick()
    fun trackClaroClubeRegisterClick()
    /**
     * Tracks opening the invoice from the overview: the paid-invoice label, or the pay/view label
     * that depends on the payment type.
     */
    fun showHubUnavailable()
    fun showHubLoading()
}
