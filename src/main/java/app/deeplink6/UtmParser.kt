/*
 * Reads four query parameters from the URI and packs them in fixed order: origin, utm_source,
 * utm_campaign, utm_medium.
 */
package app.deeplink6

import android.net.Uri
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParametersModel
import app.deeplink3.DeeplinkParser

class UtmParser : DeeplinkParser {
    override fun parse(uri: Uri?): DeeplinkParameters {

        // Each lookup yields the parameter name itself, or null when absent; an absent name falls
        // back to an empty key below, and a null URI makes every field null.
        val originKey = uri?.queryParameterNames?.firstOrNull { it == "origin" }
        val leKey = uri?.queryParameterNames?.firstOrNull { it == "utm_source" }
        val utmCampaignKey = uri?.queryParameterNames?.firstOrNull { it == "utm_campaign" }
        val utmMediumKey = uri?.queryParameterNames?.firstOrNull { it == "utm_medium" }

        return DeeplinkParametersModel(
                uri?.getQueryParameter(originKey ?: ""),
                uri?.getQueryParameter(leKey ?: ""),
                uri?.getQueryParameter(utmCampaignKey ?: ""),
                uri?.getQueryParameter(utmMediumKey ?: "")
        )
    }
}
