/*
 * Reads the origin and three UTM query parameters from a deeplink URI into a parameters model, and
 * leaves all four fields null when the URI itself is null.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParametersModel
import app.deeplink3.DeeplinkParser

class UtmParamsParser: DeeplinkParser {

    override fun parse(uri: Uri?): DeeplinkParameters {
        // Each field searches the URI's query names for its key and passes that key to
        // getQueryParameter. For example, ?utm_source=push sets utmSource to push. When the key is
        // absent, an empty string is passed as the name instead.
        return DeeplinkParametersModel(
            origin = uri?.let { it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == ORIGIN } ?: "") },
            utmSource = uri?.let { it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == UTM_SOURCE } ?: "") },
            utmCampaign = uri?.let { it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == UTM_CAMPAIGN } ?: "") },
            utmMedium = uri?.let { it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == UTM_MEDIUM } ?: "") }
        )
    }

    companion object {
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_MEDIUM = "utm_medium"
        private const val ORIGIN = "origin"
    }
}
