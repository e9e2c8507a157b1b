/*
 * Claims any URI whose text contains url, then supplies a fresh UtmParser and
 * HomeActivityNavigator for it.
 */
package app.deeplink6

import android.net.Uri
import app.deeplink3.DeeplinkAnalytics
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

class ClubDeepLinkHandler : DeeplinkHandler {

    override val url = "exampleapp://start.example"

    override val parser: DeeplinkParser
        get() = UtmParser()

    override val navigator: DeeplinkNavigator
        get() = HomeActivityNavigator()

    /**
     * A null URI gives false; the substring test lets extra path or query text still match.
     */
    override fun matchesUri(uri: Uri?): Boolean = uri?.toString()?.contains(url) ?: false
}
