/*
 * Declares the app's remote configuration as synchronous, argument-free reads. It has nullable
 * String getters for links, survey identifiers, texts and raw structured values, non-null Boolean
 * switches, and two Int counts. Each read returns whatever value the implementation holds at that
 * moment. fetchRemoteConfig returns Unit, so callers get no completion signal, and a read made
 * right after calling it can still see the previous value.
 */
package app.api

public interface ConfigFlags {

    /**
     * Survey getters like this one return raw nullable text. Any structure inside it is for the
     * caller to parse, and a null has to be handled before that.
     */
    public fun getSurveySupportTechnicalConfirmation(): String?

    public fun shouldShowHomeBanner(): Boolean

    /**
     * URL getters return String? rather than a URI type, so no format check happens at this
     * boundary. A caller that opens the link must handle null or malformed text itself.
     */
    public fun getMyProfilerUrl(): String?

    public fun isDataConsumptionNeedHelpButtonVisible(): Boolean

    public fun getNewClubeUrl(): String?

    public fun getSurveyInvoiceDetails(): String?

    public fun getOmbudsmanUrl(): String?

    public fun shouldShowSubscriptionCard(): Boolean

    public fun getWhatsappWebViewLink(): String?

    public fun getSurveyTechnicalVisit(): String?

    public fun shouldShowUpdateNumberButton(): Boolean

    public fun getEasyInvoiceUrl(): String?

    public fun getQuestionsUrl(): String?

    public fun isUserCategoriesEnabled(): Boolean

    /**
     * Nullable, so a caller showing this text needs its own fallback when no value is present.
     */
    public fun getTokenSmsMessage(): String?

    public fun getPrivacyUrl(): String?

    public fun getForceDownload4kUrl(): String?

    public fun getWifiPasswordSettings(): String?

    public fun showWifiEditBandsteeringSimple(): Boolean

    public fun getTvUrl(): String?

    public fun shouldShowDetailedInvoice(): Boolean

    /**
     * A plain Int with no declared range, so callers must decide what zero or a negative value
     * means. Besides getRefreshRetryCount, it is the only numeric read here.
     */
    public fun getStorePopupCount(): Int

    /**
     * Boolean switches are non-null, so an implementation has to return a value even when nothing
     * is configured, and callers never see an unset state.
     */
    public fun shouldShowClubeHomeButton(): Boolean

    public fun isOnboardingProtocolEmailEnabled(): Boolean

    public fun showInvoiceCellPhoneOption(): Boolean

    /**
     * The filter comes back as one nullable String rather than a collection; any splitting or
     * parsing is left to the caller.
     */
    public fun getOmbudsmanScreenCitiesFilter(): String?

    public fun getSurveyHomeMySignatures(): String?

    public fun getSeeInvoiceTitle(): String?

    public fun getCardsNewsUpdate(): String?

    public fun showSelfService(): Boolean

    public fun getPrivacyPortalUrl(): String?

    public fun getProductSupportUrl(): String?

    public fun getReactivateServicePaymentPromiseUrl(): String?

    public fun getOpenInvoiceTitle(): String?

    public fun getTokenStoreLink(): String?

    public fun getNewStoreCardInformation(): String?

    public fun getRefreshRetryCount(): Int

    /**
     * Options arrive as one nullable String instead of a typed list, so the caller parses them and
     * must cope with null or malformed content.
     */
    public fun getFakeDoorOptions(): String?

    public fun getCsatCancelVt(): String?

    public fun getTvVasGuideUrl(): String?

    public fun showBelneTia(): Boolean

    public fun getQualtricsVt(): String?

    public fun showNativePaymentPromise(): Boolean

    public fun getQualtricsTnps(): String?

    public fun getCsatDisableBandsteering(): String?

    public fun getSurveyHomeNotificationCenter(): String?

    public fun shouldShowSlipValidator(): Boolean

    public fun getInvoicePaidDownCardMessage(): String?

    public fun getSurveySupportWorked(): String?

    public fun getChangeOwnershipUrl(): String?

    public fun getStorePopupInformation(): String?

    public fun getSurveyHomeClube(): String?

    public fun shouldShowBannerCampaigns(): Boolean

    public fun getTvMoreUrl(): String?

    public fun getSurveyMenuMais(): String?

    public fun getForgetPasswordUrl(): String?

    public fun getRenegotiationUrl(): String?

    public fun getLoginOtpPingUrl(): String?

    public fun getWhatsappChangeAddressDeepLink(): String?

    public fun getExpenditureUsageCellphoneUrl(): String?

    public fun getCsatAdFinish(): String?

    public fun getClubeRegulationUrl(): String?

    public fun getWatchedMyRequestUrl(): String?

    public fun getCsatSelfService(): String?

    public fun shouldShowOnboardingProtocol(): Boolean

    public fun getTicketValidatorUrl(): String?

    public fun getMobileAttribute(): String?

    public fun getBandSteeringMessages(): String?

    public fun getProductDetails(): String?

    public fun getAccessibilityUrgencyUrl(): String?

    public fun getOffersBanners(): String?

    public fun getSurveyHomeLastInvoice(): String?

    public fun shouldShowLoginOtpMenu(): Boolean

    public fun shouldShowHomeTabStore(): Boolean

    public fun shouldShowPixCard(): Boolean

    public fun getTrackOrders(): String?

    public fun getAccessibilityChatUrl(): String?

    public fun getRegisterUrl(): String?

    public fun getSurveyMyProducts(): String?

    public fun getSurveyHomeMyPlan(): String?

    public fun showHistoryAttendance(): Boolean

    public fun getNotClientUrl(): String?

    public fun shouldShowDma(): Boolean

    public fun getTokenUrl(): String?

    public fun getConsentData(): String?

    public fun getTermOfUseUrl(): String?

    public fun getAccessibilityCicUrl(): String?

    public fun getAccessibilityVideoUrl(): String?

    public fun getCampaignLayoutJson(): String?

    public fun shouldShowProrateTooltip(): Boolean

    public fun showChangeOwnership(): Boolean

    public fun getSingleCreditCardPaymentUrl(): String?

    public fun isNativeJourneyEnabled(): Boolean

    public fun getNeedHelpDcSupportMessage(): String?

    public fun getExternalSubscribeUrl(): String?

    public fun isSurveySupportEnabled(): Boolean

    public fun getSurveyConfigInvoice(): String?

    public fun getSurveyHomeInvoice(): String?

    public fun showTalkToUsNew(): Boolean

    public fun getVideosTutorialUrl(): String?

    public fun getSurveySupportFinishSuccess(): String?

    public fun getSurveySupportBillingMessage(): String?

    public fun showChip5gActivationMenu(): Boolean

    /**
     * This switch and showChip5gActivationMenu are separate reads, so either menu can be on while
     * the other is off.
     */
    public fun showChipActivationMenu(): Boolean

    public fun getInvoiceCellphoneUrl(): String?

    public fun showMyBenefitsMenu(): Boolean

    public fun getShareInvoiceTitle(): String?

    public fun getNeedHelpLabel(): String?

    public fun getSpeedTestParameters(): String?

    public fun shouldShowToken(): Boolean

    public fun getNetworkTipsYoutubeUrl(): String?

    public fun getUptimeTerminalHelpText(): String?

    public fun getTextoPorte(): String?

    /**
     * Asks remote config for newer values; reads made afterwards see them once activated.
     */
    public fun fetchRemoteConfig()
}
