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

/**
 * Reads remote config flags, texts and JSON values from the repository. Plain values pass through
 * unchanged. JSON values are parsed with a new Gson on every read, so each access builds a fresh
 * object and frequent callers should keep the result.
 */
open class RemoteConfigReader(val remoteConfigRepository: ConfigFlags) : KoinScopedBase() {

    /**
     * The boolean and text properties below are direct reads, with no default or caching in this
     * class.
     */
    val isAdsEnabled
        get() = remoteConfigRepository.isAdsEnabled
    val isSurveyEnabled
        get() = remoteConfigRepository.isSurveyEnabled
    val isOnboardingEnabled
        get() = remoteConfigRepository.isOnboardingEnabled
    val isNeedHelpEnabled
        get() = remoteConfigRepository.isNeedHelpEnabled
    val isSearchEnabled
        get() = remoteConfigRepository.isSearchEnabled
    val isSecureModeEnabled
        get() = remoteConfigRepository.isSecureModeEnabled
    val isCouponEnabled
        get() = remoteConfigRepository.isCouponEnabled
    val isPixEnabled
        get() = remoteConfigRepository.isPixEnabled
    val isAutoRenewEnabled
        get() = remoteConfigRepository.isAutoRenewEnabled
    val isCardsEnabled
        get() = remoteConfigRepository.isCardsEnabled
    val isPaymentEnabled
        get() = remoteConfigRepository.isPaymentEnabled
    val isRecommendationEnabled
        get() = remoteConfigRepository.isRecommendationEnabled
    val isVerificationEnabled
        get() = remoteConfigRepository.isVerificationEnabled
    val isSplashEnabled
        get() = remoteConfigRepository.isSplashEnabled
    val isLoginEnabled
        get() = remoteConfigRepository.isLoginEnabled
    val isSimulationEnabled
        get() = remoteConfigRepository.isSimulationEnabled
    val isChatEnabled
        get() = remoteConfigRepository.isChatEnabled
    val privacyUrl
        get() = remoteConfigRepository.privacyUrl
    val termsUrl
        get() = remoteConfigRepository.termsUrl
    val trackingUrl
        get() = remoteConfigRepository.trackingUrl
    val supportPhone
        get() = remoteConfigRepository.supportPhone
    val contactEmail
        get() = remoteConfigRepository.contactEmail
    val faqUrl
        get() = remoteConfigRepository.faqUrl
    val helpUrl
        get() = remoteConfigRepository.helpUrl
    val regionText
        get() = remoteConfigRepository.regionText
    val checkoutText
        get() = remoteConfigRepository.checkoutText
    val promoText
        get() = remoteConfigRepository.promoText
    val welcomeText
        get() = remoteConfigRepository.welcomeText
    val offerText
        get() = remoteConfigRepository.offerText
    val errorMessage
        get() = remoteConfigRepository.errorMessage
    val submitLabel
        get() = remoteConfigRepository.submitLabel
    val alertText
        get() = remoteConfigRepository.alertText
    val logoUrl
        get() = remoteConfigRepository.logoUrl
    val accessibilityText
        get() = remoteConfigRepository.accessibilityText
    val faq
        get() = remoteConfigRepository.faq
    val forgotPassword
        get() = remoteConfigRepository.forgotPassword
    val helpCenter
        get() = remoteConfigRepository.helpCenter
    val chat
        get() = remoteConfigRepository.chat
    val isResearchEnabled
        get() = remoteConfigRepository.isResearchEnabled
    val aboutText
        get() = remoteConfigRepository.aboutText
    val surveyUrl
        get() = remoteConfigRepository.surveyUrl
    val additionalText
        get() = remoteConfigRepository.additionalText
    val supplementaryText
        get() = remoteConfigRepository.supplementaryText

    val isDarkModeEnabled
        get() = remoteConfigRepository.isDarkModeEnabled
    val isRetryEnabled
        get() = remoteConfigRepository.isRetryEnabled
    val maxAttempts
        get() = remoteConfigRepository.maxAttempts
    val isAnimationEnabled
        get() = remoteConfigRepository.isAnimationEnabled
    val isCacheEnabled
        get() = remoteConfigRepository.isCacheEnabled

    val retryCount
        get() = remoteConfigRepository.retryCount
    val timeoutText
        get() = remoteConfigRepository.timeoutText
    val maintenanceText
        get() = remoteConfigRepository.maintenanceText

    val isInstallmentEnabled
        get() = remoteConfigRepository.isInstallmentEnabled

    val isNotificationEnabled
        get() = remoteConfigRepository.isNotificationEnabled

    val isTrackingEnabled
        get() = remoteConfigRepository.isTrackingEnabled

    val isBannerEnabled
        get() = remoteConfigRepository.isBannerEnabled

    val isPromotionEnabled
        get() = remoteConfigRepository.isPromotionEnabled

    val isFlagEnabled
        get() = remoteConfigRepository.isFlagEnabled

    /**
     * Parsing fails softly here: any exception while reading the JSON returns the empty settings
     * instead of reaching the caller.
     */
    val wifiPasswordSettings: WifiPasswordSettings
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.wifiPasswordJson, WifiPasswordSettings::class.java)
            } catch (e: Exception) {
                WifiPasswordSettings.createEmpty()
            }
        }

    val newsCards: List<CardsNewsUpdate>
        get() {
            return try {
                // Only the cards list of the parsed wrapper is exposed.
                Gson().fromJson(remoteConfigRepository.newsCardsJson, CardsInfoNews::class.java).cards
            } catch (e: Exception) {
                // On failure the list comes from a default-constructed wrapper, so the result is
                // whatever CardsInfoNews starts with.
                CardsInfoNews().cards
            }
        }

    val appBannerText: String
        get() = remoteConfigRepository.appBannerText

    /**
     * This home survey config and its numbered variants below share one model, and each falls back
     * to createEmpty on any parse exception.
     */
    val homeResearchConfig: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.homeResearchJson, ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    /**
     * The invoice variants follow the same pattern, each read from its own JSON key.
     */
    val invoiceResearchConfig: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.invoiceResearchJson, ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }

    /**
     * The four CSAT variants use one model and differ only in the source key, so one broken value
     * falls back to empty without affecting the others.
     */
    val csatInfo: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.csatJson, CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoSecondary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.csatSecondaryJson, CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoTertiary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.csatTertiaryJson, CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val csatInfoQuaternary: CsatRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.csatQuaternaryJson, CsatRemoteInfo::class.java)
            } catch (e: Exception) {
                CsatRemoteInfo.createEmpty()
            }
        }

    val speedTestInfo: SpeedTestRemoteInfo
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.speedTestJson, SpeedTestRemoteInfo::class.java)
            } catch (e: Exception) {
                SpeedTestRemoteInfo.createEmpty()
            }
        }

    val homeResearchConfigSecondary: ResearchConfigDataHome
        get(){
            return try{
                Gson().fromJson(remoteConfigRepository.homeResearchSecondaryJson, ResearchConfigDataHome::class.java)
            } catch (e: Exception){
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigTertiary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.homeResearchTertiaryJson, ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigQuaternary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.homeResearchQuaternaryJson, ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val homeResearchConfigQuinary: ResearchConfigDataHome
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.homeResearchQuinaryJson, ResearchConfigDataHome::class.java)
            } catch (e: Exception) {
                ResearchConfigDataHome.createEmpty()
            }
        }

    val invoiceResearchConfigSecondary: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.invoiceResearchSecondaryJson, ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }
    val invoiceResearchConfigTertiary: ResearchConfigDataInvoice
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.invoiceResearchTertiaryJson, ResearchConfigDataInvoice::class.java)
            } catch (e: Exception) {
                ResearchConfigDataInvoice.createEmpty()
            }
        }

    val campaignText: String
        get() = remoteConfigRepository.campaignText

    /**
     * Uses the same soft fallback, here to an empty TrackOrder.
     */
    val trackOrderConfig: TrackOrder
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.trackOrderJson, TrackOrder::class.java)
            } catch (e: Exception) {
                TrackOrder.createEmpty()
            }
        }

    val legalText: String
        get() = remoteConfigRepository.legalText

    val bodyText: String
        get() = remoteConfigRepository.bodyText

    val securityText: String
        get() = remoteConfigRepository.securityText

    val noticeText: String
        get() = remoteConfigRepository.noticeText

    val descriptionText: String
        get() = remoteConfigRepository.descriptionText

    val headerText: String
        get() = remoteConfigRepository.headerText

    val buttonLabel: String
        get() = remoteConfigRepository.buttonLabel

    val titleText: String
        get() = remoteConfigRepository.titleText

    /**
     * Falls back to a default-constructed layout, not to a createEmpty factory.
     */
    val campaignLayout: CampaignLayoutData
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.campaignLayoutJson, CampaignLayoutData::class.java)
            } catch (e: Exception) {
                CampaignLayoutData()
            }
        }

    /**
     * Nullable. An empty string returns null without parsing, and a parse exception also returns
     * null, so callers cannot tell a missing value from a malformed one.
     */
    val productsDetails: ProductsDetailsData?
        get() {
            return try {
                val productDetails = remoteConfigRepository.productsDetailsJson
                // Checked before parsing so that empty input never reaches Gson.
                if (productDetails.length > 0) {
                    return Gson().fromJson(productDetails, ProductsDetailsData::class.java)
                }
                return null
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Follows the same rule as productsDetails: empty or unparseable input yields null.
     */
    val recommendationBanners: RecommendationBannersData?
        get() {
            return try {
            val banners = remoteConfigRepository.recommendationBannersJson
            if (banners.length > 0) {
                return Gson().fromJson(banners, RecommendationBannersData::class.java)
            }
            return null
            } catch (e: Exception) {
                null
            }
        }

    val fallbackUrl
        get() = remoteConfigRepository.fallbackUrl

    val deepLinkUrl
        get() = remoteConfigRepository.deepLinkUrl

    /**
     * Falls back to a default-constructed QualtricsData. The fallback config below reads its own
     * key and uses the same default.
     */
    val qualtricsConfig: QualtricsData
        get() {
            return try{
                Gson().fromJson(remoteConfigRepository.qualtricsJson, QualtricsData::class.java)
            } catch (e: Exception) {
                QualtricsData()
            }
        }

    val qualtricsFallbackConfig: QualtricsData
        get() {
            return try {
                Gson().fromJson(remoteConfigRepository.qualtricsFallbackJson, QualtricsData::class.java)
            } catch (e: Exception) {
                QualtricsData()
            }
        }

    /**
     * There is no try here, so malformed JSON throws to the caller. The TypeToken form parses the
     * same non-generic type as passing the class.
     */
    val attributeMobileConfig: AtributeMobileRemote
        get() {
            return Gson().fromJson<AtributeMobileRemote>(remoteConfigRepository.attributeMobileJson, object : TypeToken<AtributeMobileRemote>() {}.type)
        }

    /**
     * Unguarded like the getter above, so a parse exception propagates.
     */
    val bandSteeringMessages: BandSteeringMessages
        get() {
            return Gson().fromJson(remoteConfigRepository.bandSteeringJson, BandSteeringMessages::class.java)
        }

    /**
     * Unguarded, so parse errors reach the caller.
     */
    val bannerInfo: BannerInfoRemote
        get() {
            return Gson().fromJson<BannerInfoRemote>(remoteConfigRepository.bannerInfoJson, object : TypeToken<BannerInfoRemote>() {}.type)
        }

    /**
     * Falls back to a built-in message instead of an empty object, so a parse failure still leaves
     * text to show.
     */
    fun getNeedHelpMessage(): NeedHelpSupportMessage {
        return try {
            Gson().fromJson(remoteConfigRepository.needHelpMessageJson, NeedHelpSupportMessage::class.java)
        } catch (e: Exception) {
            // Built-in message used when the remote value can't be parsed.
            val defaultValues = "{\"title\": \"Olá {0}!\",\"description\": \"Não se preocupe, você consegue resolver tudo por aqui.\",\"words_bold\": [\"\"],\"link_url\": \"\",\"sentence_link\": \"\",\"title_button\": \"Vamos lá\"}"

            // The default goes through the same parser, so its keys must match the model's
            // serialized field names. This fallback path has no catch of its own.
            Gson().fromJson(defaultValues, NeedHelpSupportMessage::class.java)
        }
    }

    /**
     * Unguarded, so a parse exception propagates to the caller.
     */
    fun getTvPopUpConfig(): ShowPopUpTvRemote {
        val json = remoteConfigRepository.tvPopUpJson
        return Gson().fromJson<ShowPopUpTvRemote>(json, object : TypeToken<ShowPopUpTvRemote>() {}.type)
    }

    /**
     * Guarded like the properties above, and falls back to createEmpty.
     */
    fun getMenuMaisResearchConfig(): ResearchDataMenuMais {
        return try {
            Gson().fromJson(remoteConfigRepository.menuMaisResearchJson, ResearchDataMenuMais::class.java)
        } catch (e: Exception) {
            ResearchDataMenuMais.createEmpty()
        }
    }

    /**
     * Unguarded, so malformed JSON throws.
     */
    fun getNeedHelpFakeDoor(): NeedHelpFakeDoor {
        val fakeDoorConfig = remoteConfigRepository.needHelpFakeDoorJson
        return Gson().fromJson(fakeDoorConfig, NeedHelpFakeDoor::class.java)
    }

    /**
     * Unguarded, so malformed JSON throws to the caller.
     */
    fun getConfigData(): ConsentDataSettings {
        val configData = remoteConfigRepository.consentDataJson
        return Gson().fromJson(configData, ConsentDataSettings::class.java)
    }

}
