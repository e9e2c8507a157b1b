package app.presenter2

import app.resources.RsvpQuery
import br.com.quaroro.netapp.data.model.BannerInfoApi
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.domain.model.NotificationCenterItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.RecommendationParameters
import br.com.quaroro.netapp.domain.model.RegistrationInfo
import br.com.quaroro.netapp.domain.model.Signature
import br.com.quaroro.netapp.domain.model.Signatures

/**
 * No method here has a default body, so every implementer must provide all of them.
 */
interface HomeView2 : BaseView {
    fun showSignatures(signInfo: Signatures)
    fun showResendButton()
    fun showLoadingState()
    fun showLink(link: String)
    /**
     * Both Boolean flags are nullable; implementers must treat null separately from true and
     * false.
     */
    fun showRecommendation(recommendationTitle: String, recommendationText: String, isDakotaSwitchOff:Boolean?, isShowRecommendationCard:Boolean?, parameters: RecommendationParameters)
    fun hideLoadingState()
    fun showPlanInfo()
    fun showOffer()
    fun showSignatureName(signatureName:String)
    fun showTabIndex(titleBarTabIndex:Int)
    fun showRsvpEntries(data:List<RsvpQuery.RsvpEntry>)
    fun showBillExpiringInfo(expressionText:String)
    fun showEmailSpan(str:String, title:String)
    fun hidePlanInfo()
    fun showTitle(string:String)
    fun showSignature()
    /**
     * clientName may be null here, while showUserName requires a non-null name.
     */
    fun showProfile(clientName:String?)
    fun hideRecommendation()
    fun hideServiceNotification()
    fun showInvoice()
    fun showOutStandingAmount(message:String)
    fun showListUrgentMessages(listNotificationCenterItem: List<NotificationCenterItem>)
    fun hideUrgentMessage()
    /**
     * bannerApi may be null on this path, unlike showBanners, where all three arguments are
     * required.
     */
    fun showErrorForRetryInBanners(bannerApi: BannerInfoApi?, bannerInfoRemote: BannerInfoRemote, routes: List<CampaignsData>)
    fun showRegistration(type: Int, registrationInfo: RegistrationInfo)
    fun showPlan(planName:String)
    fun showDetailsErrorRetryButton()
    fun showNoConnection()
    fun showMyAccount()
    fun showRecommendationBanner()
    fun showSignatureList(signatures: List<Signature>)
    fun showEmptySignature()
    fun showRechargeLayout()
    /**
     * expressionText is nullable here, unlike the other alert methods, which require it.
     */
    fun showRefusedMessage(expressionText:String?)
    fun hideInvoice()
    fun showNoInternetSnackbar()
    fun showEmail(clientEmail:String?)
    fun hideBanner()

    fun hideRecommendationAlreadyShown()
    fun showAccountLoading()
    fun showStatus(statusRender:String)
    fun showBanners(bannerApi: BannerInfoApi,bannerInfoRemote: BannerInfoRemote,routes:List<CampaignsData>)
    fun hideNotices()
    fun showOtherErrorMessage(errorMessage:String?)
    fun hideSwiteNotification()
    fun showLoadingBanners()
    fun showPaymentReminderAlert(expressionText:String)
    fun showPayment(paymentInfo:Payment)
    fun switchShown(status:Boolean)
    fun hideProgress()
    fun showUserName(clientName:String)
    fun setPaymentVisible(isVisiblePayment:Boolean)
    /**
     * exchangeSignal is nullable and must be checked by the implementer.
     */
    fun showUrl(exchangeSignal:String?)
    fun anyBannerShown(anyShown:Boolean)
    fun showProgress(i2:Int,i:Int)
    fun showPaymentLoading()
    fun showBillSlipAlert(expressionText:String)
    /**
     * revision is nullable; implementers must handle a missing value.
     */
    fun showPendingMessageAlert(revision:String?)

    fun resendPersistedNotices()

    fun showEmptyPlan()
    fun showBillAlert(expressionText:String)


    fun showWifiPasswordAlert(expressionText:String)
    fun resendNoticesIfServiceActive()
    fun showBillBlockedAlert(expressionText:String)
    fun showContent()
    fun hideError()

    /**
     * Takes a raw unread count with no declared range, so zero or negative values are the
     * implementer's to handle.
     */
    fun showBadge(numberOfUnreadMessages:Int)
    fun showPayDayAlert(expressionText:String)
    fun showBills()

    /**
     * onFail is the only input; showErrorState is the argument-free variant.
     */
    fun showErrorStateWithMessage(onFail:Boolean)
    fun showOutage()
    fun setMenuEnabled(enabled:Boolean)
    fun showResendVariant(receiver:Boolean)
    fun showErrorState()
    fun setRefreshEnabled(enable:Boolean)
    fun setBillVisible(isVisibleBill:Boolean)
    fun setSupportVisible(isVisibleSupport:Boolean)
    fun showPaymentProgressBar()
    fun showUnreadMessages()
    fun hideSignature()
    fun hideContent()
    fun redirectToOffer()

    fun showSwitchTour()
    fun showDueDate(formattedDueDate:String)
    fun showAppBar()
    fun hideUnreadMessages()

    fun showBillDateAlert(expressionText:String)
}
