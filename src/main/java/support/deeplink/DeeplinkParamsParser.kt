/*
 * Reads the origin, utm_source, utm_campaign and utm_medium query parameters of a deep link and
 * passes them, in that order, to DeeplinkParametersModel. A null uri gives null for all four.
 */
package support.deeplink

import android.net.Uri
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParametersModel
import app.deeplink3.DeeplinkParser

class DeeplinkParamsParser : DeeplinkParser {
    /**
     * Each name is first matched exactly against the uri's parameter names, and only then is its
     * value read.
     */
    override fun parse(uri: Uri?): DeeplinkParameters =
        DeeplinkParametersModel(
            uri?.getQueryParameter(uri.queryParameterNames.firstOrNull { it == ORIGIN }
                .orEmpty()),
            uri?.getQueryParameter(uri.queryParameterNames.firstOrNull { it == UTM_SOURCE }
                .orEmpty()),
            uri?.getQueryParameter(uri.queryParameterNames.firstOrNull { it == UTM_CAMPAIGN }
                .orEmpty()),
            uri?.getQueryParameter(uri.queryParameterNames.firstOrNull { it == UTM_MEDIUM }
                .orEmpty())
        )

    companion object {
        const val ORIGIN = "origin"
        const val UTM_SOURCE = "utm_source"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_MEDIUM = "utm_medium"
    }

}
