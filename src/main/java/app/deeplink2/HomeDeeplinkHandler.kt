/*
 * Deeplink handler for the home-app link: it matches URIs by host, opens the home screen and reads
 * origin and UTM values from the query.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

class HomeDeeplinkHandler: DeeplinkHandler {
    override val url: String
        get() = "clarobrasilminhanet://home-app"

    /**
     * Only the host is compared, so any scheme or path with host home-app matches, and a null uri
     * gives false.
     */
    override fun matchesUri(uri: Uri?): Boolean = uri?.host == "home-app"

    /**
     * Each read of navigator or parser builds a new instance.
     */
    override val navigator: DeeplinkNavigator
        get() = HomeNavigationAction()

    override val parser: DeeplinkParser
        get() = UtmParamsParser()

    companion object
}
