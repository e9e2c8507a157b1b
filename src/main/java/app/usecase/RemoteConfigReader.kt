/*
 * Exposes remote configuration from ConfigFlags as typed properties and a few methods, with no
 * value cached between reads. Flags and counts pass through as returned. Text and link values turn
 * null into an empty string with orEmpty. JSON values are parsed with a new Gson instance on every
 * access. Most JSON readers catch any failure and return an empty or default-constructed model,
 * while six of them are unguarded and let the exception reach the caller. Several properties share
 * one source getter.
 */
package app.usecase

import app.api.ConfigFlags
import br.com.quaroro.netapp.data.model.AtributeMobileRemote
import br.com.quaroro.netapp.data.model.BandSteeringMessages
import br.com.quaroro.netapp.data.model.BannerInfoRemote
import br.com.quaroro.netapp.data.model.CardsInfoNews
import br.com.quaroro.netapp.data.model.CardsNewsUpdate
import br.com.quaroro.netapp.data.model.ConsentDataSettings
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.data.model.NeedHelpFakeDoor
import br.com.quaroro.netapp.data.model.NeedHelpSupportMessage
import br.com.quaroro.netapp.data.model.ProductsDetailsData
import br.com.quaroro.netapp.data.model.QualtricsData
import br.com.quaroro.netapp.data.model.RecommendationBannersData
import br.com.quaroro.netapp.data.model.ResearchConfigDataHome
import br.com.quaroro.netapp.data.model.ResearchConfigDataInvoice
import br.com.quaroro.netapp.data.model.ResearchDataMenuMais
import br.com.quaroro.netapp.data.model.ShowPopUpTvRemote
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.data.model.WifiPasswordSettings
import br.com.quaroro.netapp.domain.model.CampaignLayoutData
import br.com.quaroro.netapp.domain.model.TrackOrder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class RemoteConfigReader(val remoteConfigRepository: ConfigFlags) : KoinScopedBase() {

    /**
     * Each flag below is a straight pass-through to one ConfigFlags call, read again on every
     * access with no value kept here.
     */
    val isAdsEnabled
        get() = remoteConfigRepository.shouldShowSubscriptionCard()
    val isSurveyEnabled
        get() = remoteConfigRepository.showChip5gActivationMenu()
    val isOnboardingEnabled
        get() = remoteConfigRepository.isOnboardingProtocolEmailEnabled()
    val isNeedHelpEnabled
        get() = remoteConfigRepository.isNativeJourneyEnabled()
    val isSearchEnabled
        get() = remoteConfigRepository.showWifiEditBandsteeringSimple()
    val isSecureModeEnabled
        get() = remoteConfigRepository.shouldShowToken()
    val isCouponEnabled
        get() = remoteConfigRepository.shouldShowProrateTooltip()
    val isPixEnabled
        get() = remoteConfigRepository.shouldShowPixCard()
    val isAutoRenewEnabled
        get() = remoteConfigRepository.shouldShowUpdateNumberButton()
    val isCardsEnabled
        get() = remoteConfigRepository.shouldShowOnboardingProtocol()
    val isPaymentEnabled
        get() = remoteConfigRepository.showChipActivationMenu()
    val isRecommendationEnabled
        get() = remoteConfigRepository.showNativePaymentPromise()
    /**
     * Reads the same source as isRemoteFeatureEnabled, so the two report the same setting.
     */
    val isVerificationEnabled
        get() = remoteConfigRepository.shouldShowLoginOtpMenu()
    val isSplashEnabled
        get() = remoteConfigRepository.shouldShowHomeTabStore()
    val isLoginEnabled
        get() = remoteConfigRepository.showHistoryAttendance()
    val isSimulationEnabled
        get() = remoteConfigRepository.showInvoiceCellPhoneOption()
    val isChatEnabled
        get() = remoteConfigRepository.showTalkToUsNew()
    /**
     * Text and link properties like this one apply orEmpty, so a missing remote value reaches
     * callers as an empty string rather than null.
     */
    val privacyUrl
        get() = remoteConfigRepository.getSeeInvoiceTitle().orEmpty()
    val termsUrl
        get() = remoteConfigRepository.getRenegotiationUrl().orEmpty()
    val trackingUrl
        get() = remoteConfigRepository.getTokenStoreLink().orEmpty()
    val supportPhone
        get() = remoteConfigRepository.getShareInvoiceTitle().orEmpty()
    val contactEmail
        get() = remoteConfigRepository.getTvUrl().orEmpty()
    val faqUrl
        get() = remoteConfigRepository.getAccessibilityUrgencyUrl().orEmpty()
    val helpUrl
        get() = remoteConfigRepository.getReactivateServicePaymentPromiseUrl().orEmpty()
    val regionText
        get() = remoteConfigRepository.getAccessibilityVideoUrl().orEmpty()
    val checkoutText
        get() = remoteConfigRepository.getWatchedMyRequestUrl().orEmpty()
    val promoText
        get() = remoteConfigRepository.getMyProfilerUrl().orEmpty()
    val welcomeText
        get() = remoteConfigRepository.getTvMoreUrl().orEmpty()
    val offerText
        get() = remoteConfigRepository.getNeedHelpLabel().orEmpty()
    val errorMessage
        get() = remoteConfigRepository.getNotClientUrl().orEmpty()
    val submitLabel
        get() = remoteConfigRepository.getOmbudsmanScreenCitiesFilter().orEmpty()
    /**
     * Shares getRegisterUrl with noticeText further down, so changing that key affects both.
     */
    val alertText
        get() = remoteConfigRepository.getRegisterUrl().orEmpty()
    val logoUrl
        get() = remoteConfigRepository.getEasyInvoiceUrl().orEmpty()
    val accessibilityText
        get() = remoteConfigRepository.getExternalSubscribeUrl().orEmpty()
    val faq
        get() = remoteConfigRepository.getAccessibilityCicUrl().orEmpty()
    val forgotPassword
        get() = remoteConfigRepository.getForgetPasswordUrl().orEmpty()
    val helpCenter
        get() = remoteConfigRepository.getProductSupportUrl().orEmpty()
    val chat
        get() = remoteConfigRepository.getAccessibilityChatUrl().orEmpty()
    /**
     * Same source as isSupportEnabled in ResearchSupportReader.
     */
    val isResearchEnabled
        get() = remoteConfigRepository.isSurveySupportEnabled()
    val aboutText
        get() = remoteConfigRepository.getTokenSmsMessage().orEmpty()
    val surveyUrl
        get() = remoteConfigRepository.getTicketValidatorUrl().orEmpty()
    val additionalText
        get() = remoteConfigRepository.getLoginOtpPingUrl().orEmpty()
    val supplementaryText
        get() = remoteConfigRepository.getForceDownload4kUrl().orEmpty()

    /**
     * The flags from here down follow the same pass-through pattern. None has a local default, so
     * the value for a missing key is whatever ConfigFlags returns.
     */
    val isDarkModeEnabled
        get() = remoteConfigRepository.shouldShowBannerCampaigns()
    val isRetryEnabled
        get() = remoteConfigRepository.shouldShowHomeBanner()
    /**
     * Passed through without a default. Its type and any fallback for a missing value come from
     * ConfigFlags.
     */
    val maxAttempts
        get() = remoteConfigRepository.getStorePopupCount()
    val isAnimationEnabled
        get() = remoteConfigRepository.isUserCategoriesEnabled()
    val isCacheEnabled
        get() = remoteConfigRepository.showBelneTia()

    /**
     * As with maxAttempts, the count is returned as ConfigFlags gives it, with no bounds check
     * here.
     */
    val retryCount
        get() = remoteConfigRepository.getRefreshRetryCount()
    val timeoutText
        get() = remoteConfigRepository.getInvoicePaidDownCardMessage().orEmpty()
    val maintenanceText
        get() = remoteConfigRepository.getSingleCreditCardPaymentUrl().orEmpty()

    val isInstallmentEnabled
        get() = remoteConfigRepository.shouldShowSlipValidator()

    val isNotificationEnabled
        get() = remoteConfigRepository.isDataConsumptionNeedHelpButtonVisible()

    val isTrackingEnabled
        get() = remoteConfigRepository.showSelfService()

    val isBannerEnabled
        get() = remoteConfigRepository.shouldShowDma()

    val isPromotionEnabled
        get() = remoteConfigRepository.shouldShowClubeHomeButton()

    val isFlagEnabled
        get() = remoteConfigRepository.showChangeOwnership()

    val isItemsLayoutEnabled
        get() = remoteConfigRepository.shouldShowDetailedInvoice()

    val isMenuFeatureEnabled
        get() = remoteConfigRepository.showMyBenefitsMenu()

    /**
     * Reads shouldShowLoginOtpMenu, the same call as isVerificationEnabled.
     */
    val isRemoteFeatureEnabled
        get() = remoteConfigRepository.shouldShowLoginOtpMenu()

    val footerText
        get() = remoteConfigRepository.getOmbudsmanUrl().orEmpty()

    val subtitleText
        get() = remoteConfigRepository.getOpenInvoiceTitle().orEmpty()

    val onboardingText
        get() = remoteConfigRepository.getPrivacyUrl().orEmpty()

    val supportChatUrl
        get() = remoteConfigRepository.getQuestionsUrl().orEmpty()

    val termsVersion
        get() = remoteConfigRepository.getTermOfUseUrl().orEmpty()

    val webViewUrl
        get() = remoteConfigRepository.getWhatsappWebViewLink().orEmpty()

    val wifiPasswordSettings: WifiPasswordSettings
        get() {
            // Gson returns null for null or empty JSON. The non-null property type turns that null
            // into an exception inside the try, so missing, empty and malformed values all end in
            // createEmpty.
            return try {
                Gson().fromJson(remoteConfigRepository.getWifiPasswordSettings(), WifiPasswordSettings::class.java)
            } catch (e: Exception) {
                WifiPasswordSettings.createEmpty()
            }
        }

    /**
     * Only the cards list of the parsed wrapper is kept. On failure, the list comes from a
     * default-constructed CardsInfoNews.
     */
    val newsCards: List<CardsNewsUpdate>
        get() {
            return try {
                // If the JSON is null or empty, fromJson returns null and the .cards access
                // throws, which the catch turns into the default list.
                Gson().fromJson(remoteConfigRepository.getCardsNewsUpdate(), CardsInfoNews::class.java).cards
            } catch (e: Exception) {
                CardsInfoNews().cards
            }
        }

    /**
     * A text value placed among the parsed models; it still uses orEmpty like the other strings.
     */
    val appBannerText: String
        get() = remoteConfigRepository.getTvVasGuideUrl().orEmpty()

    /**
     * The home survey configs below all parse into ResearchConfigDataHome from separate remote
     * keys and share createEmpty as their fallback, so one bad key never affects the others.
     */
    val homeResearchConfig: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyHomeMyPlan(), ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    /**
     * Invoice survey settings use their own model and fallback. The secondary and tertiary
     * variants below follow the same pattern with other keys.
     */
    val invoiceResearchConfig: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyConfigInvoice(), ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }

    /**
     * The four csatInfo properties differ only in the remote key, and each one returns
     * CsatRemoteInfo.createEmpty on any failure.
     */
    val csatInfo: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getCsatSelfService(), CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoSecondary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getCsatCancelVt(), CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoTertiary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getCsatDisableBandsteering(), CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoQuaternary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getCsatAdFinish(), CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    /**
     * Speed test parameters come back as createEmpty when the value is missing or malformed, so
     * callers get an object, not null.
     */
    val speedTestInfo: SpeedTestRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSpeedTestParameters(), SpeedTestRemoteInfo::class.java)
            } catch (e: Exception) {
                SpeedTestRemoteInfo.createEmpty()
            }
        }

    /**
     * Notification center survey settings, with the same parse and fallback as homeResearchConfig.
     */
    val homeResearchConfigSecondary: ResearchConfigDataHome
        get(){
            return try{
                Gson().fromJson(remoteConfigRepository.getSurveyHomeNotificationCenter(), ResearchConfigDataHome::class.java)
            } catch (e: Exception){
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigTertiary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyHomeMySignatures(), ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigQuaternary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyHomeLastInvoice(), ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigQuinary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyHomeClube(), ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val invoiceResearchConfigSecondary: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyHomeInvoice(), ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }
    /**
     * Invoice detail survey settings. As with the other guarded models, the catch also covers a
     * null or empty value.
     */
    val invoiceResearchConfigTertiary: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getSurveyInvoiceDetails(), ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }

    val campaignText: String
        get() = remoteConfigRepository.getNewClubeUrl().orEmpty()

    /**
     * Guarded like the survey models, so callers receive TrackOrder.createEmpty when the key is
     * missing or malformed.
     */
    val trackOrderConfig: TrackOrder
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getTrackOrders(), TrackOrder::class.java)
            } catch (e: Exception) {
                TrackOrder.createEmpty()
            }
        }

    val legalText: String
        get() = remoteConfigRepository.getTokenUrl().orEmpty()

    val bodyText: String
        get() = remoteConfigRepository.getNetworkTipsYoutubeUrl().orEmpty()

    val securityText: String
        get() = remoteConfigRepository.getVideosTutorialUrl().orEmpty()

    /**
     * Reads the same getRegisterUrl value as alertText.
     */
    val noticeText: String
        get() = remoteConfigRepository.getRegisterUrl().orEmpty()

    val descriptionText: String
        get() = remoteConfigRepository.getClubeRegulationUrl().orEmpty()

    val headerText: String
        get() = remoteConfigRepository.getExpenditureUsageCellphoneUrl().orEmpty()

    val buttonLabel: String
        get() = remoteConfigRepository.getInvoiceCellphoneUrl().orEmpty()

    val titleText: String
        get() = remoteConfigRepository.getChangeOwnershipUrl().orEmpty()

    /**
     * Falls back to a default-constructed CampaignLayoutData rather than a createEmpty factory.
     */
    val campaignLayout: CampaignLayoutData
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getCampaignLayoutJson(), CampaignLayoutData::class.java)
            } catch (e: Exception) {
                CampaignLayoutData()
            }
        }

    /**
     * Unlike the properties above, this returns null instead of a default. An empty string after
     * orEmpty skips parsing, and any parse failure is caught and also yields null. A non-empty
     * value that Gson reads as JSON null also gives null, since the return type allows it.
     */
    val productsDetails: ProductsDetailsData?
        get() {
            return try {
                val productDetails = remoteConfigRepository.getProductDetails().orEmpty()
                if (productDetails.length > 0) {
                    // This return exits the getter directly; the try expression's own value is
                    // only used for the catch result.
                    return Gson().fromJson(productDetails, ProductsDetailsData::class.java)
                }
                return null
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Same shape as productsDetails: an empty value gives null, a malformed value gives null, and
     * anything else gives the parsed banners.
     */
    val recommendationBanners: RecommendationBannersData?
        get() {
            return try {
            val banners = remoteConfigRepository.getNewStoreCardInformation().orEmpty()
            if (banners.length > 0) {
                return Gson().fromJson(banners, RecommendationBannersData::class.java)
            }
            return null
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Plain pass-through with orEmpty, like the other text values.
     */
    val fallbackUrl
        get() = remoteConfigRepository.getPrivacyPortalUrl().orEmpty()

    val deepLinkUrl
        get() = remoteConfigRepository.getWhatsappChangeAddressDeepLink().orEmpty()

    /**
     * Both Qualtrics configs fall back to a default-constructed QualtricsData when parsing fails.
     */
    val qualtricsConfig: QualtricsData
        get() {
            return try{
                Gson().fromJson(remoteConfigRepository.getQualtricsTnps(), QualtricsData::class.java)
            } catch (e: Exception) {
                QualtricsData()
            }
        }

    /**
     * Reads a separate key from qualtricsConfig but uses the same fallback, so a caller cannot
     * tell a missing config from a default one by type alone.
     */
    val qualtricsFallbackConfig: QualtricsData
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.getQualtricsVt(), QualtricsData::class.java)
            } catch (e: Exception) {
                QualtricsData()
            }
        }

    /**
     * Unguarded, so malformed JSON throws to the caller. Because the property type is non-null, a
     * null or empty value ends in a NullPointerException rather than a null result.
     */
    val attributeMobileConfig: AtributeMobileRemote
        get() {
            // The TypeToken here carries a plain class type, so it parses the same as passing
            // AtributeMobileRemote::class.java.
            return Gson().fromJson<AtributeMobileRemote>(remoteConfigRepository.getMobileAttribute(), object : TypeToken<AtributeMobileRemote>() {}.type)
        }

    /**
     * Also unguarded, with the same outcomes as attributeMobileConfig for malformed, null or empty
     * values.
     */
    val bandSteeringMessages: BandSteeringMessages
        get() {
            return Gson().fromJson(remoteConfigRepository.getBandSteeringMessages(), BandSteeringMessages::class.java)
        }

    /**
     * Unguarded, so parse errors reach the caller. An empty value gives null.
     */
    val bannerInfo: BannerInfoRemote?
        get() {
            return Gson().fromJson<BannerInfoRemote>(remoteConfigRepository.getOffersBanners(), object : TypeToken<BannerInfoRemote>() {}.type)
        }

    /**
     * Never passes a remote failure on to the caller: any parse error, including a null or empty
     * value, is replaced by a message parsed from a built-in JSON constant.
     */
    fun getNeedHelpMessage(): NeedHelpSupportMessage {
        return try {
            Gson().fromJson(remoteConfigRepository.getNeedHelpDcSupportMessage(), NeedHelpSupportMessage::class.java)
        } catch (e: Exception) {
            // Built-in message used when the remote value can't be parsed.
            val defaultValues = "{\"title\": \"Olá {0}!\",\"description\": \"Não se preocupe, você consegue resolver tudo por aqui.\",\"descriptionDefault\": \"Não se preocupe, você consegue resolver tudo por aqui.\",\"words_bold\": [\"\"],\"link_url\": \"\",\"sentence_link\": \"\",\"title_button\": \"Vamos lá\"}"

            // The constant is parsed the same way as the remote value, so both paths build the
            // model from the same keys. This parse sits outside any try, so the constant must stay
            // valid JSON.
            Gson().fromJson(defaultValues, NeedHelpSupportMessage::class.java)
        }
    }

    /**
     * Unguarded, so a parse exception propagates to the caller. An empty value gives null.
     */
    fun getTvPopUpConfig(): ShowPopUpTvRemote? {
        // The value is read into a local first. The TypeToken names a plain class, so parsing
        // matches passing the class directly.
        val json = remoteConfigRepository.getStorePopupInformation()
        return Gson().fromJson<ShowPopUpTvRemote>(json, object : TypeToken<ShowPopUpTvRemote>() {}.type)
    }

    /**
     * Guarded like the survey properties and falls back to ResearchDataMenuMais.createEmpty, but
     * is exposed as a method rather than a property.
     */
    fun getMenuMaisResearchConfig(): ResearchDataMenuMais {
        return try {
            Gson().fromJson(remoteConfigRepository.getSurveyMenuMais(), ResearchDataMenuMais::class.java)
        } catch (e: Exception) {
            ResearchDataMenuMais.createEmpty()
        }
    }

    /**
     * Unguarded, so parse errors propagate, and a null or empty value fails the non-null return
     * with a NullPointerException.
     */
    fun getNeedHelpFakeDoor(): NeedHelpFakeDoor {
        val fakeDoorConfig = remoteConfigRepository.getFakeDoorOptions()
        return Gson().fromJson(fakeDoorConfig, NeedHelpFakeDoor::class.java)
    }

    /**
     * Same unguarded handling as getNeedHelpFakeDoor, applied to the consent data settings.
     */
    fun getConfigData(): ConsentDataSettings {
        val configData = remoteConfigRepository.getConsentData()
        return Gson().fromJson(configData, ConsentDataSettings::class.java)
    }

}
