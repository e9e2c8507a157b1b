/*
 * Reads the origin and three UTM values from a deep-link URI's query string into a parameters
 * model. For each field, the parser first finds the matching name among the URI's query parameter
 * names, then reads that name's value. A null URI gives null for every field.
 */
package app.deeplink

import android.net.Uri
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParametersModel
import app.deeplink3.DeeplinkParser

class UtmParser : DeeplinkParser {

    companion object {
        /**
         * Each name is compared by exact, case-sensitive equality, so a key such as Origin or
         * UTM_SOURCE is not read.
         */
        const val ORIGIN_QUERY_PARAM: String = "origin"
        const val UTM_SOURCE_QUERY_PARAM: String = "utm_source"
        const val UTM_CAMPAIGN_QUERY_PARAM: String = "utm_campaign"
        const val UTM_MEDIUM_QUERY_PARAM: String = "utm_medium"
    }

    // A missing parameter name falls back to looking up the empty name.
    override fun parse(uri: Uri?): DeeplinkParameters =
        DeeplinkParametersModel(
            origin = uri?.getQueryParameter(
                uri.queryParameterNames
                    .firstOrNull { it == ORIGIN_QUERY_PARAM } ?: ""
            ),
            utmSource = uri?.getQueryParameter(
                uri.queryParameterNames
                    .firstOrNull { it == UTM_SOURCE_QUERY_PARAM } ?: ""
            ),
            utmCampaign = uri?.getQueryParameter(
                uri.queryParameterNames
                    .firstOrNull { it == UTM_CAMPAIGN_QUERY_PARAM } ?: ""
            ),
            utmMedium = uri?.getQueryParameter(
                uri.queryParameterNames
                    .firstOrNull { it == UTM_MEDIUM_QUERY_PARAM } ?: ""
            ),
        )
}
