/*
 * Exposes remote configuration values through the ConfigFlags interface by mapping each getter to
 * one fixed key string from the companion object and reading it from the injected RemoteConfig.
 * Text getters call getString, flag getters call getBoolean, and the two count getters call
 * getLong and narrow the result to Int. Nothing is cached or transformed beyond that narrowing, so
 * every call reads remoteConfig at that moment. fetchRemoteConfig is the one method that does
 * something other than read: it calls fetchAndActivate and hands nothing back to its caller.
 */
package app.data

import app.api.ConfigFlags
import app.config.RemoteConfig
import app.mapper.FallbackMapper

/**
 * Holds no mutable state of its own. Every getter builds its result solely from one call on
 * remoteConfig with a constant key, so results follow whatever remoteConfig holds when each call
 * runs, and nothing needs resetting between calls.
 */
class RemoteConfigProvider(
    private val remoteConfig: RemoteConfig,
    private val directTechnicalVisitMapper: FallbackMapper
) : ConfigFlags {

    /**
     * Each override below follows one rule: it passes one private constant key, unchanged, to
     * remoteConfig. The string value of the constant decides which remote entry is read, not the
     * method or constant name. Editing a string therefore points the getter at a different entry
     * without any compile error.
     */
    override fun getSurveySupportTechnicalConfirmation(): String = remoteConfig.getString(KEY_CONFIG_SURVEY_SUPPORT_TECHNICAL_CONFIRMATION)

    override fun shouldShowHomeBanner(): Boolean = remoteConfig.getBoolean(KEY_SHOULD_SHOW_HOME_BANNER)

    override fun getMyProfilerUrl(): String = remoteConfig.getString(KEY_MY_PROFILER_URL)

    override fun isDataConsumptionNeedHelpButtonVisible(): Boolean = remoteConfig.getBoolean(KEY_DATA_CONSUMPTION_NEED_HELP_VISIBILITY)

    /**
     * Reads the entry named by KEY_NEW_CLUBE_URL. getClubeRegulationUrl further down reads
     * KEY_CLUBE_REGULATION_URL, a separate key, so the two can hold different values, and changing
     * one remote entry leaves the other getter's result untouched.
     */
    override fun getNewClubeUrl(): String = remoteConfig.getString(KEY_NEW_CLUBE_URL)

    /**
     * Three survey getters touch invoice keys, and each reads its own entry: this one reads
     * config_survey_invoice_details, getSurveyConfigInvoice reads survey_config_invoice and
     * getSurveyHomeInvoice reads config_survey_home_invoice. Swapping their constants would swap
     * which survey configuration a screen receives.
     */
    override fun getSurveyInvoiceDetails(): String = remoteConfig.getString(KEY_RESEARCH_HOME_INVOICE_DETAILS)

    override fun getOmbudsmanUrl(): String = remoteConfig.getString(KEY_URL_OMBUDSMAN_MENU)

    override fun shouldShowSubscriptionCard(): Boolean = remoteConfig.getBoolean(KEY_SHOULD_SHOW_SUBSCRIPTION_CARD)

    /**
     * The constant has no KEY_ prefix and its string contains an upper-case letter. Callers never
     * see either detail, but the string must be kept exactly as written, because it is handed to
     * getString character for character.
     */
    override fun getWhatsappWebViewLink(): String = remoteConfig.getString(WHATSAPP_WEB_VIEW_LINK)

    override fun getSurveyTechnicalVisit(): String = remoteConfig.getString(KEY_CONFIG_SURVEY_TECHNICAL_VISIT)

    override fun shouldShowUpdateNumberButton(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_UPDATE_NUMBER_BUTTON)

    override fun getEasyInvoiceUrl(): String = remoteConfig.getString(KEY_EASY_INVOICE_URL)

    override fun getQuestionsUrl(): String = remoteConfig.getString(KEY_URL_QUESTIONS)

    override fun isUserCategoriesEnabled(): Boolean = remoteConfig.getBoolean(KEY_USER_CATEGORIES_ENABLED)

    override fun getTokenSmsMessage(): String = remoteConfig.getString(MESSAGE_SMS_TOKEN)

    override fun getPrivacyUrl(): String = remoteConfig.getString(KEY_PRIVACY_URL)

    /**
     * The constant's name is spelled DOWLOAD while its value reads download. Only the value
     * reaches remoteConfig, so correcting the name is a pure rename, whereas editing the value
     * changes the entry read.
     */
    override fun getForceDownload4kUrl(): String = remoteConfig.getString(KEY_URL_FORCE_DOWLOAD_4K)

    override fun getWifiPasswordSettings(): String = remoteConfig.getString(KEY_WIFI_PASSWORD_SETTINGS)

    override fun showWifiEditBandsteeringSimple(): Boolean = remoteConfig.getBoolean(KEY_SHOW_WIFI_EDIT_BANDSTEERING_SIMPLE)

    override fun getTvUrl(): String = remoteConfig.getString(KEY_URL_TV)

    override fun shouldShowDetailedInvoice(): Boolean = remoteConfig.getBoolean(KEY_SHOULD_SHOW_DETAILED_INVOICE)

    /**
     * The getLong result is narrowed with toInt, which keeps the low 32 bits instead of clamping.
     * So 3 stays 3, but 4294967297 becomes 1 and 2147483648 becomes -2147483648. Only values
     * inside the Int range pass through unchanged, so the remote entry must stay within that range
     * for the count to mean what it says.
     */
    override fun getStorePopupCount(): Int = remoteConfig.getLong(KEY_STORE_POPUP_COUNT).toInt()

    override fun shouldShowClubeHomeButton(): Boolean = remoteConfig.getBoolean(KEY_CLUBE_SHOULD_SHOW_HOME_BUTTON)

    override fun isOnboardingProtocolEmailEnabled(): Boolean = remoteConfig.getBoolean(KEY_ONBOARDING_PROTOCOL_EMAIL)

    /**
     * This call and the next name the argument key explicitly, while the other getters pass it by
     * position. Renaming RemoteConfig's parameter would break only these two call sites; the value
     * read is the same either way.
     */
    override fun showInvoiceCellPhoneOption(): Boolean = remoteConfig.getBoolean(
        key = KEY_SHOW_INVOICE_CELL_PHONE_OPTION
    )

    /**
     * The filter comes back as the raw remote string. Nothing here splits or checks it, so
     * whatever format it holds is interpreted by callers.
     */
    override fun getOmbudsmanScreenCitiesFilter(): String = remoteConfig.getString(
        key = KEY_OMBUDSMAN_SCREEN_CITIES_FILTER
    )

    override fun getSurveyHomeMySignatures(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_HOME_MY_SIGNATURES)

    override fun getSeeInvoiceTitle(): String =
        remoteConfig.getString(KEY_SEE_INVOICE_TITLE)

    override fun getCardsNewsUpdate(): String =
        remoteConfig.getString(KEY_CARDS_NEWS_UPDATE)

    override fun showSelfService(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_SELF_SERVICE)

    override fun getPrivacyPortalUrl(): String = remoteConfig.getString(KEY_PRIVACY_PORTAL)

    override fun getProductSupportUrl(): String =
        remoteConfig.getString(KEY_PRODUCT_SUPPORT)

    override fun getReactivateServicePaymentPromiseUrl(): String =
        remoteConfig.getString(KEY_REACTIVATE_SERVICE_PAYMENT_PROMISE)

    override fun getOpenInvoiceTitle(): String =
        remoteConfig.getString(KEY_OPEN_INVOICE_TITLE)

    override fun getTokenStoreLink(): String =
        remoteConfig.getString(KEY_URL_TOKEN_FIND_STORE)

    override fun getNewStoreCardInformation(): String =
        remoteConfig.getString(KEY_NEW_STORE_CARD_INFORMATION)

    /**
     * Uses the same toInt narrowing as getStorePopupCount, with no lower bound applied. A remote
     * value of 0 or -1 reaches callers as 0 or -1, so any retry loop must decide for itself what
     * such values mean.
     */
    override fun getRefreshRetryCount(): Int =
        remoteConfig.getLong(KEY_REFRESH_RETRY_COUNT).toInt()

    override fun getFakeDoorOptions(): String =
        remoteConfig.getString(KEY_NEED_HELP_FAKE_DOOR_OPTIONS)

    override fun getCsatCancelVt(): String =
        remoteConfig.getString(KEY_CSAT_CANCEL_VT)

    override fun getTvVasGuideUrl(): String =
        remoteConfig.getString(KEY_TV_VAS_GUIDE_URL)

    /**
     * The flag read here is KEY_SHOW_APPS_HUB, and the method name and the key share no words.
     * When tracing where this flag is configured, search by the constant, not by the method name.
     */
    override fun showBelneTia(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_APPS_HUB)

    override fun getQualtricsVt(): String =
        remoteConfig.getString(KEY_QUALTRICS_VT)

    override fun showNativePaymentPromise(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_NATIVE_PAYMENT_PROMISE)

    override fun getQualtricsTnps(): String =
        remoteConfig.getString(KEY_QUALTRICS_TNPS)

    override fun getCsatDisableBandsteering(): String =
        remoteConfig.getString(KEY_CSAT_DISABLE_BANDSTEERING)

    override fun getSurveyHomeNotificationCenter(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_HOME_NOTIFICATION_CENTER)

    override fun shouldShowSlipValidator(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_SLIP_VALIDATOR)

    override fun getInvoicePaidDownCardMessage(): String =
        remoteConfig.getString(KEY_MESSAGE_CARD_INVOICE_PAID_DOWN)

    override fun getSurveySupportWorked(): String =
        remoteConfig.getString(KEY_CONFIG_SURVEY_SUPPORT_WORKED)

    override fun getChangeOwnershipUrl(): String =
        remoteConfig.getString(KEY_URL_CHANGE_OWNERSHIP)

    /**
     * Reads KEY_GET_POPUP_TV, whose value is new_store_popup_information. That is a different
     * entry from new_store_card_information_v2, which getNewStoreCardInformation reads.
     */
    override fun getStorePopupInformation(): String =
        remoteConfig.getString(KEY_GET_POPUP_TV)

    override fun getSurveyHomeClube(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_HOME_CLUBE)

    override fun shouldShowBannerCampaigns(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_BANNER_CAMPAIGNS)

    override fun getTvMoreUrl(): String =
        remoteConfig.getString(KEY_URL_TV_MORE)

    override fun getSurveyMenuMais(): String =
        remoteConfig.getString(KEY_CONFIG_SURVEY_MENU_MAIS)

    override fun getForgetPasswordUrl(): String =
        remoteConfig.getString(KEY_AUTHENTICATION_FORGET_PASSWORD)

    override fun getRenegotiationUrl(): String =
        remoteConfig.getString(KEY_URL_RENEGOTIATION)

    /**
     * The OTP ping URL and the OTP menu flag further down (login_otp_should_show_menu) are
     * separate entries, and neither getter consults the other. The menu can therefore be enabled
     * while this entry is unset.
     */
    override fun getLoginOtpPingUrl(): String =
        remoteConfig.getString(KEY_WEBVIEW_LOGIN_OTP_PING)

    override fun getWhatsappChangeAddressDeepLink(): String =
        remoteConfig.getString(WHATSAPP_DEEP_LINK_CHANGE_ADDRESS)

    override fun getExpenditureUsageCellphoneUrl(): String =
        remoteConfig.getString(KEY_URL_EXPENDITURE_USAGE_CELLPHONE)

    override fun getCsatAdFinish(): String =
        remoteConfig.getString(KEY_CSAT_AD_FINISH)

    override fun getClubeRegulationUrl(): String =
        remoteConfig.getString(KEY_CLUBE_REGULATION_URL)

    override fun getWatchedMyRequestUrl(): String =
        remoteConfig.getString(KEY_URL_WATCHED_MY_REQUEST)

    override fun getCsatSelfService(): String =
        remoteConfig.getString(KEY_CSAT_SELF_SERVICE)

    /**
     * Shares the onboarding_protocol prefix with isOnboardingProtocolEmailEnabled but reads its
     * own key. The two booleans are independent, so the email option can be on while this flag is
     * off.
     */
    override fun shouldShowOnboardingProtocol(): Boolean =
        remoteConfig.getBoolean(KEY_ONBOARDING_PROTOCOL_SHOW)

    override fun getTicketValidatorUrl(): String =
        remoteConfig.getString(KEY_TICKET_VALIDATOR_URL)

    override fun getMobileAttribute(): String =
        remoteConfig.getString(KEY_ATRIBUTE_MOBILE)

    override fun getBandSteeringMessages(): String =
        remoteConfig.getString(KEY_FIELD_BANDSTEERING_MESSAGES)

    override fun getProductDetails(): String =
        remoteConfig.getString(KEY_PRODUCT_DETAILS)

    override fun getAccessibilityUrgencyUrl(): String =
        remoteConfig.getString(KEY_ACCESSIBILITY_URGENCY_URL)

    /**
     * Reads banner_home_content_v2, and the suffix is part of the key. Pointing at a different
     * version means changing the constant's value.
     */
    override fun getOffersBanners(): String =
        remoteConfig.getString(KEY_GET_OFFERS_BANNERS)

    override fun getSurveyHomeLastInvoice(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_HOME_LAST_INVOICE)

    override fun shouldShowLoginOtpMenu(): Boolean =
        remoteConfig.getBoolean(KEY_LOGIN_OTP_SHOULD_SHOW_MENU)

    override fun shouldShowHomeTabStore(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_HOME_TAB_STORE)

    override fun shouldShowPixCard(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_PIX_CARD)

    override fun getTrackOrders(): String =
        remoteConfig.getString(KEY_TRACK_ORDER)

    override fun getAccessibilityChatUrl(): String =
        remoteConfig.getString(KEY_ACCESSIBILITY_CHAT_URL)

    override fun getRegisterUrl(): String =
        remoteConfig.getString(KEY_URL_REGISTER)

    override fun getSurveyMyProducts(): String =
        remoteConfig.getString(KEY_CONFIG_SURVEY_MY_PRODUCTS)

    override fun getSurveyHomeMyPlan(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_HOME_MY_PLAN)

    override fun showHistoryAttendance(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_HISTORY_ATTENDANCE)

    override fun getNotClientUrl(): String =
        remoteConfig.getString(KEY_URL_EXTERNAL_NOT_CLIENT)

    override fun shouldShowDma(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_DMA)

    override fun getTokenUrl(): String =
        remoteConfig.getString(KEY_URL_TOKEN)

    override fun getConsentData(): String =
        remoteConfig.getString(KEY_CONSENT_DATA)

    override fun getTermOfUseUrl(): String =
        remoteConfig.getString(KEY_URL_TERM_OF_USE)

    override fun getAccessibilityCicUrl(): String =
        remoteConfig.getString(KEY_ACCESSIBILITY_CIC_URL)

    override fun getAccessibilityVideoUrl(): String =
        remoteConfig.getString(KEY_ACCESSIBILITY_VIDEO_URL)

    /**
     * Returns the JSON as an unparsed string, with no parsing or validation here. Malformed JSON
     * therefore reaches callers unchanged and must be handled where it is decoded.
     * getSpeedTestParameters, getConsentData and getProductDetails likewise return their entries
     * as raw strings.
     */
    override fun getCampaignLayoutJson(): String =
        remoteConfig.getString(KEY_CAMPAIGN_LAYOUT_JSON)

    override fun shouldShowProrateTooltip(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_PRORATE_TOOLTIP)

    override fun showChangeOwnership(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_CHANGE_OWNERSHIP)

    override fun getSingleCreditCardPaymentUrl(): String =
        remoteConfig.getString(KEY_URL_SINGLE_CREDIT_CARD_PAYMENT)

    override fun isNativeJourneyEnabled(): Boolean =
        remoteConfig.getBoolean(KEY_NATIVE_JOURNEY_TOGGLE)

    override fun getNeedHelpDcSupportMessage(): String =
        remoteConfig.getString(KEY_NEED_HELP_DC_SUPPORT_MESSAGE)

    override fun getExternalSubscribeUrl(): String =
        remoteConfig.getString(KEY_URL_EXTERNAL_SUBSCRIBE)

    /**
     * This boolean reads config_survey_support, which is also the prefix of several string entries
     * such as config_survey_support_worked. No getter checks this flag before returning those
     * strings, so callers that should ignore them when it is off must test it themselves.
     */
    override fun isSurveySupportEnabled(): Boolean =
        remoteConfig.getBoolean(KEY_CONFIG_SURVEY_SUPPORT)

    override fun getSurveyConfigInvoice(): String =
        remoteConfig.getString(KEY_RESEARCH_CONFIG_INVOICE)

    override fun getSurveyHomeInvoice(): String =
        remoteConfig.getString(KEY_RESEARCH_HOME_INVOICE)

    override fun showTalkToUsNew(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_TALK_TO_US_NEW)

    override fun getVideosTutorialUrl(): String =
        remoteConfig.getString(KEY_URL_VIDEOS_TUTORIAL)

    override fun getSurveySupportFinishSuccess(): String =
        remoteConfig.getString(KEY_CONFIG_SURVEY_SUPPORT_FINISH_SUCCESS)

    override fun getSurveySupportBillingMessage(): String =
        remoteConfig.getString(KEY_CONFIG_SURVEY_SUPPORT_BILLING_MESSAGE)

    /**
     * The 5G activation menu flag and the general chip activation menu flag below read two
     * separate keys. Turning one on has no effect on the other.
     */
    override fun showChip5gActivationMenu(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_CHIP_5G_ACTIVATION_MENU)

    override fun showChipActivationMenu(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_CHIP_ACTIVATION_MENU)

    override fun getInvoiceCellphoneUrl(): String =
        remoteConfig.getString(KEY_INVOICE_CELLPHONE)

    override fun showMyBenefitsMenu(): Boolean =
        remoteConfig.getBoolean(KEY_SHOW_MY_BENEFITS_MENU)

    override fun getShareInvoiceTitle(): String =
        remoteConfig.getString(KEY_SHARE_INVOICE_TITLE)

    override fun getNeedHelpLabel(): String =
        remoteConfig.getString(KEY_NEED_HELP)

    override fun getSpeedTestParameters(): String =
        remoteConfig.getString(KEY_SPEED_TEST_PARAMETERS)

    override fun shouldShowToken(): Boolean =
        remoteConfig.getBoolean(KEY_SHOULD_SHOW_TOKEN)

    override fun getNetworkTipsYoutubeUrl(): String =
        remoteConfig.getString(KEY_NETWORK_TIPS_YOUTUBE_URL)

    override fun getUptimeTerminalHelpText(): String =
        remoteConfig.getString(KEY_UPTIME_TERMINAL_HELP_TEXT)

    override fun getTextoPorte(): String =
        remoteConfig.getString(KEY_TEXTO_PORTE)

    /**
     * Calls fetchAndActivate and discards anything it returns, so the caller gets no result to
     * wait on or check. The getters do not require this call first: they read whatever
     * remoteConfig holds when they run, whether before or after it.
     */
    override fun fetchRemoteConfig() {
        remoteConfig.fetchAndActivate()
    }

    /**
     * Every key is a private constant, so each remote entry is reachable from outside only through
     * its getter. Adding a flag means adding a constant here and an override above, with the
     * constant's value matching the remote entry name exactly.
     */
    companion object {
        private const val KEY_CONFIG_SURVEY_SUPPORT_TECHNICAL_CONFIRMATION = "config_survey_support_technical_confirmation"
        private const val KEY_SHOULD_SHOW_HOME_BANNER = "should_show_home_banner"
        private const val KEY_MY_PROFILER_URL = "my_profiler_url"
        private const val KEY_DATA_CONSUMPTION_NEED_HELP_VISIBILITY = "data_consumption_button_need_help_visibility"
        private const val KEY_NEW_CLUBE_URL = "url_new_claro_clube_regulation"
        private const val KEY_RESEARCH_HOME_INVOICE_DETAILS = "config_survey_invoice_details"
        private const val KEY_URL_OMBUDSMAN_MENU = "url_ombudsman"
        private const val KEY_SHOULD_SHOW_SUBSCRIPTION_CARD = "should_show_subscription_card"
        private const val WHATSAPP_WEB_VIEW_LINK = "whatsapp_webView_link"
        private const val KEY_CONFIG_SURVEY_TECHNICAL_VISIT = "config_survey_technical_visit"
        private const val KEY_SHOULD_SHOW_UPDATE_NUMBER_BUTTON = "should_show_update_number_button"
        private const val KEY_EASY_INVOICE_URL = "easy_invoice_url"
        private const val KEY_URL_QUESTIONS = "url_external_questions"
        private const val KEY_USER_CATEGORIES_ENABLED = "user_categories_enabled"
        private const val MESSAGE_SMS_TOKEN = "message_sms_claro_token"
        private const val KEY_PRIVACY_URL = "url_politica_de_privacidade"
        private const val KEY_URL_FORCE_DOWLOAD_4K = "url_force_download_4k"
        private const val KEY_WIFI_PASSWORD_SETTINGS = "wifi_password_settings"
        private const val KEY_SHOW_WIFI_EDIT_BANDSTEERING_SIMPLE = "show_wifi_edit_bandsteering_simple"
        private const val KEY_URL_TV = "url_webview_claro_tv"
        private const val KEY_SHOULD_SHOW_DETAILED_INVOICE = "should_show_detailed_invoice"
        private const val KEY_STORE_POPUP_COUNT = "store_popup_count"
        private const val KEY_CLUBE_SHOULD_SHOW_HOME_BUTTON = "claro_clube_should_show_home_button"
        private const val KEY_ONBOARDING_PROTOCOL_EMAIL = "onboarding_protocol_email"
        private const val KEY_SHOW_INVOICE_CELL_PHONE_OPTION = "show_invoice_cell_phone_option"
        private const val KEY_OMBUDSMAN_SCREEN_CITIES_FILTER = "ombudsman_screen_cities_filter"
        private const val KEY_RESEARCH_CONFIG_HOME_MY_SIGNATURES = "config_survey_home_my_signatures"
        private const val KEY_SEE_INVOICE_TITLE = "see_invoice"
        private const val KEY_CARDS_NEWS_UPDATE = "key_card_news_update"
        private const val KEY_SHOW_SELF_SERVICE = "show_self_service"
        private const val KEY_PRIVACY_PORTAL = "url_privacy_portal"
        private const val KEY_PRODUCT_SUPPORT = "url_product_support"
        private const val KEY_REACTIVATE_SERVICE_PAYMENT_PROMISE = "reactivate_service_payment_promise_url"
        private const val KEY_OPEN_INVOICE_TITLE = "open_invoice"
        private const val KEY_URL_TOKEN_FIND_STORE = "claro_token_store_link"
        /**
         * The _v2 suffix is part of the entry name. getNewStoreCardInformation reads only this
         * entry and never falls back to an unsuffixed one.
         */
        private const val KEY_NEW_STORE_CARD_INFORMATION = "new_store_card_information_v2"
        private const val KEY_REFRESH_RETRY_COUNT = "refresh_retry_count"
        private const val KEY_NEED_HELP_FAKE_DOOR_OPTIONS = "fake_door_options"
        private const val KEY_CSAT_CANCEL_VT = "csat_cancel_vt"
        private const val KEY_TV_VAS_GUIDE_URL = "tv_vas_guide_url"
        private const val KEY_SHOW_APPS_HUB = "show_claro_apps_hub"
        private const val KEY_QUALTRICS_VT = "qualtrics_vt"
        private const val KEY_SHOW_NATIVE_PAYMENT_PROMISE = "show_native_payment_promise"
        private const val KEY_QUALTRICS_TNPS = "qualtrics_tnps"
        private const val KEY_CSAT_DISABLE_BANDSTEERING = "csat_disable_bandsteering"
        private const val KEY_RESEARCH_CONFIG_HOME_NOTIFICATION_CENTER = "config_survey_home_notification_center"
        private const val KEY_SHOULD_SHOW_SLIP_VALIDATOR = "should_show_slip_validator"
        private const val KEY_MESSAGE_CARD_INVOICE_PAID_DOWN = "message_card_invoice_paid_down"
        private const val KEY_CONFIG_SURVEY_SUPPORT_WORKED = "config_survey_support_worked"
        private const val KEY_URL_CHANGE_OWNERSHIP = "url_change_ownership"
        private const val KEY_GET_POPUP_TV = "new_store_popup_information"
        private const val KEY_RESEARCH_CONFIG_HOME_CLUBE = "config_survey_home_claro_clube"
        private const val KEY_SHOULD_SHOW_BANNER_CAMPAIGNS = "should_show_banner_campaigns"
        private const val KEY_URL_TV_MORE = "url_webview_claro_tv_more"
        private const val KEY_CONFIG_SURVEY_MENU_MAIS = "config_survey_menu_mais"
        private const val KEY_AUTHENTICATION_FORGET_PASSWORD = "authentication_forget_password_url"
        private const val KEY_URL_RENEGOTIATION = "renegotiation_url"
        private const val KEY_WEBVIEW_LOGIN_OTP_PING = "webview_login_otp_ping"
        /**
         * Like WHATSAPP_WEB_VIEW_LINK, this constant lacks the KEY_ prefix and its value mixes
         * letter cases. It is used by getWhatsappChangeAddressDeepLink alone.
         */
        private const val WHATSAPP_DEEP_LINK_CHANGE_ADDRESS = "whatsapp_deepLink_change_address"
        private const val KEY_URL_EXPENDITURE_USAGE_CELLPHONE = "url_expenditure_usage_cellphone"
        private const val KEY_CSAT_AD_FINISH = "csat_ad_finish"
        private const val KEY_CLUBE_REGULATION_URL = "claro_clube_regulation_url"
        private const val KEY_URL_WATCHED_MY_REQUEST = "url_external_watched_my_request"
        private const val KEY_CSAT_SELF_SERVICE = "csat_self_service"
        private const val KEY_ONBOARDING_PROTOCOL_SHOW = "onboarding_protocol_show"
        private const val KEY_TICKET_VALIDATOR_URL = "ticket_validator_url"
        /**
         * The value's spelling is itself the remote entry name read by getMobileAttribute. Any
         * change to it makes that getter read a different entry.
         */
        private const val KEY_ATRIBUTE_MOBILE = "atribute_movel"
        private const val KEY_FIELD_BANDSTEERING_MESSAGES = "band_steering_messages"
        private const val KEY_PRODUCT_DETAILS = "products_details"
        private const val KEY_ACCESSIBILITY_URGENCY_URL = "accessibility_urgency"
        private const val KEY_GET_OFFERS_BANNERS = "banner_home_content_v2"
        private const val KEY_RESEARCH_CONFIG_HOME_LAST_INVOICE = "config_survey_home_last_invoice"
        private const val KEY_LOGIN_OTP_SHOULD_SHOW_MENU = "login_otp_should_show_menu"
        private const val KEY_SHOULD_SHOW_HOME_TAB_STORE = "should_show_home_tab_store"
        private const val KEY_SHOULD_SHOW_PIX_CARD = "should_show_pix_card"
        private const val KEY_TRACK_ORDER = "track_orders"
        private const val KEY_ACCESSIBILITY_CHAT_URL = "accessibility_chat"
        private const val KEY_URL_REGISTER = "url_webview_register"
        private const val KEY_CONFIG_SURVEY_MY_PRODUCTS = "config_survey_my_products"
        private const val KEY_RESEARCH_CONFIG_HOME_MY_PLAN = "config_survey_home_my_plan"
        private const val KEY_SHOW_HISTORY_ATTENDANCE = "show_history_attendance"
        private const val KEY_URL_EXTERNAL_NOT_CLIENT = "url_external_not_client"
        private const val KEY_SHOULD_SHOW_DMA = "should_show_dma"
        private const val KEY_URL_TOKEN = "url_external_claro_token"
        private const val KEY_CONSENT_DATA = "consent_data"
        private const val KEY_URL_TERM_OF_USE = "url_term_of_use"
        private const val KEY_ACCESSIBILITY_CIC_URL = "accessibility_cic"
        private const val KEY_ACCESSIBILITY_VIDEO_URL = "accessibility_video"
        private const val KEY_CAMPAIGN_LAYOUT_JSON = "campaign_layout_json"
        private const val KEY_SHOULD_SHOW_PRORATE_TOOLTIP = "should_show_prorate_tooltip"
        private const val KEY_SHOW_CHANGE_OWNERSHIP = "show_change_ownership"
        private const val KEY_URL_SINGLE_CREDIT_CARD_PAYMENT = "url_single_credit_card_payment"
        private const val KEY_NATIVE_JOURNEY_TOGGLE = "native_journey_toggle"
        private const val KEY_NEED_HELP_DC_SUPPORT_MESSAGE = "need_help_dc"
        private const val KEY_URL_EXTERNAL_SUBSCRIBE = "url_external_subscribe"
        private const val KEY_CONFIG_SURVEY_SUPPORT = "config_survey_support"
        /**
         * Unlike the config_survey_ keys around it, this value begins with survey_config. The word
         * order matters, because the whole string names the entry read by getSurveyConfigInvoice.
         */
        private const val KEY_RESEARCH_CONFIG_INVOICE = "survey_config_invoice"
        private const val KEY_RESEARCH_HOME_INVOICE = "config_survey_home_invoice"
        private const val KEY_SHOW_TALK_TO_US_NEW = "show_talk_to_us_new"
        private const val KEY_URL_VIDEOS_TUTORIAL = "url_external_videos_tutorial"
        private const val KEY_CONFIG_SURVEY_SUPPORT_FINISH_SUCCESS = "config_survey_support_finish_success"
        private const val KEY_CONFIG_SURVEY_SUPPORT_BILLING_MESSAGE = "config_survey_support_billing_message"
        private const val KEY_SHOW_CHIP_5G_ACTIVATION_MENU = "show_chip_5g_activation_menu"
        private const val KEY_SHOW_CHIP_ACTIVATION_MENU = "show_chip_activation_menu"
        private const val KEY_INVOICE_CELLPHONE = "url_invoice_cellphone"
        private const val KEY_SHOW_MY_BENEFITS_MENU = "show_my_benefits_menu"
        private const val KEY_SHARE_INVOICE_TITLE = "share_invoice"
        private const val KEY_NEED_HELP = "need_help_label"
        private const val KEY_SPEED_TEST_PARAMETERS = "speed_test_parameters"
        private const val KEY_SHOULD_SHOW_TOKEN = "should_show_claro_token"
        private const val KEY_NETWORK_TIPS_YOUTUBE_URL = "network_tips_youtube_url"
        private const val KEY_UPTIME_TERMINAL_HELP_TEXT = "uptime_terminal_help_text"
        private const val KEY_TEXTO_PORTE = "texto_porte"
    }
}
