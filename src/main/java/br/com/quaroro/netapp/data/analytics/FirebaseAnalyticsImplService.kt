/*
 * Turns app analytics calls into Firebase Analytics events and user properties, using a
 * FirebaseAnalytics instance resolved lazily through Koin. setParametersUtm stores one shared
 * origin/UTM record. Later calls to execute, the three-string logEvent, logEventGA4 and
 * setCurrentScreen copy that record's non-null fields into their event bundles. Calls made before
 * the record is set, and fields left null, just omit those keys. The single-name and
 * select-content logEvent overloads never add them, and setUserData sets the user id and user
 * properties instead of logging an event.
 */
package br.com.quaroro.netapp.data.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.java.KoinJavaComponent.inject
import tracking.EventExecutor

/**
 * Implements both FirebaseAnalyticsService and EventExecutor, so map-based events from the
 * tracking layer and typed calls share the same stored UTM record.
 */
class FirebaseAnalyticsImplService : FirebaseAnalyticsService, EventExecutor {
    companion object {
        /**
         * Values written by setUserData to the operado_por and is_multi_combo user properties.
         */
        const val NET_PARAM = "net"
        const val CLARO_TV_PARAM = "claro-tv"
        const val MULTI_COMBO_PARAM_YES = "sim"
        const val MULTI_COMBO_PARAM_NO = "nao"

        /**
         * Bundle keys for category/action/label events; the EVENT_UTM_* and EVENT_ORIGIN keys
         * carry the stored record's fields.
         */
        const val EVENT_CATEGORY = "eventCategory"
        const val EVENT_ACTION = "eventAction"
        const val EVENT_LABEL = "eventLabel"
        const val EVENT_UTM_SOURCE = "eventSource"
        const val EVENT_ORIGIN = "eventOrigin"
        const val EVENT_UTM_MEDIUM = "eventMedium"
        const val EVENT_UTM_CAMPAIGN = "eventCampaign"
        const val CONTRACT_PARAM = "contrato"
        const val MULTI_COMBO_PARAM = "is_multi_combo"
        const val OPERATOR_PARAM = "operado_por"
        /**
         * EVENT is both the fixed event name for the three-string logEvent and a bundle key in
         * logEventGA4.
         */
        const val EVENT = "event"
        const val SELECT_CONTENT = "select_content"
        const val CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"

        //GA4 KEYS
        const val CUSTOM_SECTION = "custom_section"
        const val CUSTOM_TITLE = "custom_title"
        const val CUSTOM_CALLBACK = "custom_callback"
        const val CUSTOM_CLIENT_PRODUCT = "custom_client_product"

    }

    /**
     * Replaces the stored record wholesale. This class offers no way to reset it to null, only to
     * pass a record whose fields are null.
     */
    override fun setParametersUtm(parameterModel: AnalyticsParametersData) {
        this.parameterModel = parameterModel
    }

    private val firebaseAnalytics: FirebaseAnalytics by inject(FirebaseAnalytics::class.java)
    /**
     * Null until setParametersUtm is first called; read by each bundle builder that attaches
     * origin/UTM keys.
     */
    private var parameterModel: AnalyticsParametersData? = null

    override val parametersUtm: AnalyticsParametersData?
        get() = parameterModel

    /**
     * Maps true to "sim", false to "nao" and null to an empty string, so setUserData never passes
     * null for the multi-combo property.
     */
    private fun Boolean?.toTagPropertyString(): String {
        return if (this != null) {
            if (this) {
                MULTI_COMBO_PARAM_YES
            } else {
                MULTI_COMBO_PARAM_NO
            }
        } else {
            ""
        }
    }

    /**
     * Expects String values under event, eventCategory, eventAction and eventLabel. A missing key
     * or a non-String value makes the unchecked cast throw instead of being skipped. The value
     * under event becomes the Firebase event name.
     */
    override fun execute(params: Map<String, Any>) {
        val event = params["event"] as String
        val bundle = Bundle().apply {
            putString(EVENT_CATEGORY, params["eventCategory"] as String)
            putString(EVENT_ACTION, params["eventAction"] as String)
            putString(EVENT_LABEL, params["eventLabel"] as String)
            // Only non-null fields are added: a record with origin "push" and the other fields
            // null yields just eventOrigin besides the three labels.
            parameterModel?.origin?.let {
                putString(EVENT_ORIGIN, it)
            }
            parameterModel?.utmCampaign?.let {
                putString(EVENT_UTM_CAMPAIGN, it)
            }
            parameterModel?.utmMedium?.let {
                putString(EVENT_UTM_MEDIUM, it)
            }
            parameterModel?.utmSource?.let {
                putString(EVENT_UTM_SOURCE, it)
            }
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Always logs under the fixed name "event"; category, action and label travel as parameters,
     * together with the stored origin/UTM fields.
     */
    override fun logEvent(
        category: String,
        action: String,
        label: String
    ) {
        val bundle = Bundle().apply {
            putString(EVENT_CATEGORY, category)
            putString(EVENT_ACTION, action)
            putString(EVENT_LABEL, label)
            parameterModel?.origin?.let {
                putString(EVENT_ORIGIN, it)
            }
            parameterModel?.utmCampaign?.let {
                putString(EVENT_UTM_CAMPAIGN, it)
            }
            parameterModel?.utmMedium?.let {
                putString(EVENT_UTM_MEDIUM, it)
            }
            parameterModel?.utmSource?.let {
                putString(EVENT_UTM_SOURCE, it)
            }
        }
        firebaseAnalytics.logEvent(EVENT, bundle)
    }

    /**
     * Replaces colons with underscores in both the logged event name and the event parameter, so
     * "home:click" is logged as "home_click".
     */
    override fun logEventGA4(
        event: String,
        customSection: String,
        customTitle: String,
        customCallback: String?,
        customClientProduct: String?
    ) {
        val bundle = Bundle().apply {
            putString(EVENT, event.replace(":", "_"))
            putString(CUSTOM_SECTION, customSection)
            putString(CUSTOM_TITLE, customTitle)
            // Null callback or client-product values are still put into the bundle as null entries
            // instead of being left out, unlike the origin/UTM fields.
            putString(CUSTOM_CALLBACK, customCallback)
            putString(CUSTOM_CLIENT_PRODUCT, customClientProduct)
            parameterModel?.origin?.let {
                putString(EVENT_ORIGIN, it)
            }
            parameterModel?.utmCampaign?.let {
                putString(EVENT_UTM_CAMPAIGN, it)
            }
            parameterModel?.utmMedium?.let {
                putString(EVENT_UTM_MEDIUM, it)
            }
            parameterModel?.utmSource?.let {
                putString(EVENT_UTM_SOURCE, it)
            }
        }

        firebaseAnalytics.logEvent(event.replace(":", "_"), bundle)
    }

    /**
     * Logs a bare event with no parameters; stored origin/UTM fields are not attached.
     */
    override fun logEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, null)
    }

    /**
     * Logs select_content with only content_type and item_id; stored origin/UTM fields are not
     * attached.
     */
    override fun logEvent(contentType: String, itemId: String) {
        val bundle = Bundle().apply {
            putString(CONTENT_TYPE, contentType)
            putString(ITEM_ID, itemId)
        }

        firebaseAnalytics.logEvent(SELECT_CONTENT, bundle)

    }

    /**
     * Reports the screen as Firebase's screen-view event. The screen class is the activity's
     * Kotlin simple class name, and the stored origin/UTM fields are added.
     */
    override fun setCurrentScreen(activity: Activity, screenName: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.simpleName)
            parameterModel?.origin?.let {
                putString(EVENT_ORIGIN, it)
            }
            parameterModel?.utmCampaign?.let {
                putString(EVENT_UTM_CAMPAIGN, it)
            }
            parameterModel?.utmMedium?.let {
                putString(EVENT_UTM_MEDIUM, it)
            }
            parameterModel?.utmSource?.let {
                putString(EVENT_UTM_SOURCE, it)
            }
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Sets the user id, contrato from the operator code, and is_multi_combo as sim/nao/empty.
     * operado_por is set to claro-tv when isClaroTv is true, otherwise to net.
     */
    override fun setUserData(
        userId: String,
        contractOperatorCode: String,
        isClaroTv: Boolean,
        isMultiCombo: Boolean?
    ) {
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty(CONTRACT_PARAM, contractOperatorCode)
        firebaseAnalytics.setUserProperty(MULTI_COMBO_PARAM, isMultiCombo.toTagPropertyString())

        if (isClaroTv) {
            firebaseAnalytics.setUserProperty(OPERATOR_PARAM, CLARO_TV_PARAM)
        } else {
            firebaseAnalytics.setUserProperty(OPERATOR_PARAM, NET_PARAM)
        }
    }
}
