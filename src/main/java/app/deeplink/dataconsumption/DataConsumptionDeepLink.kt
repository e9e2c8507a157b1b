/*
 * Handles the data-consumption deep link. It matches by host only, opens the screen through
 * DataConsumptionRouteAction, parses with the flow from FlowProvider and keeps the inherited
 * analytics.
 */
package app.deeplink.dataconsumption

import android.net.Uri
import app.deeplink3.DeeplinkAnalytics
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

open class DataConsumptionDeepLink : DeeplinkHandler{

    override val url: String
        get() {
            val SCHEME = "sampleapp"
            return "$SCHEME://data-consumption"
        }

    override fun matchesUri(uri: Uri?): Boolean {
        // The scheme is not checked, so any URI with this host matches; a null uri gives false.
        return uri?.host == "data-consumption"
    }

    override val analytics: DeeplinkAnalytics
        get() = super.analytics


    override val navigator: DeeplinkNavigator
        get() = DataConsumptionRouteAction()

    override val parser: DeeplinkParser
        get() = FlowProvider.createFlow()

    companion object
}
