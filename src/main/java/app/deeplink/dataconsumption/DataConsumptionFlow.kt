/*
 * Parses the data-consumption link by ignoring the URI and returning DeeplinkParameters.create().
 */
package app.deeplink.dataconsumption

import android.net.Uri
import app.deeplink3.DeeplinkParameters
import app.deeplink3.DeeplinkParser

class DataConsumptionFlow : DeeplinkParser {
    override fun parse(uri: Uri?): DeeplinkParameters {
        return DeeplinkParameters.create()
    }
}
