/*
 * Turns a deeplink URI into a DeeplinkParametersModel by reading four query parameters: origin and
 * the three utm fields. A null URI leaves every field null.
 */
package deeplink

import android.net.Uri
import app.deeplink3.DeeplinkParser as BaseDeeplinkParser
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParametersModel

class DeeplinkParser : BaseDeeplinkParser {

    override fun parse(uri: Uri?): DeeplinkParameters {
        return DeeplinkParametersModel(
            origin = uri?.let {
                // The name lookup yields the constant itself when the URI carries that parameter;
                // otherwise an empty name is passed to getQueryParameter instead.
                it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == PATH_ORIGIN } ?: "")
            },
            utmSource = uri?.let {
                it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == PATH_UTM_SOURCE } ?: "")
            },
            utmCampaign = uri?.let {
                it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == PATH_UTM_CAMPAIGN } ?: "")
            },
            utmMedium = uri?.let {
                it.getQueryParameter(it.queryParameterNames.firstOrNull { name -> name == PATH_UTM_MEDIUM } ?: "")
            }
        )
    }

    /**
     * Names are compared exactly, case included, against Uri.queryParameterNames.
     */
    companion object ParserCompanion {
        const val PATH_ORIGIN = "origin"
        const val PATH_UTM_SOURCE = "utm_source"
        const val PATH_UTM_CAMPAIGN = "utm_campaign"
        const val PATH_UTM_MEDIUM = "utm_medium"
    }
}
