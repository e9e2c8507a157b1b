/*
 * Picks the handler for an incoming deep-link Uri by asking a fixed, ordered list of handlers
 * whether they match and returning the first that does. When none match, a fresh
 * app.deeplink.DeepLinkRouter is used as the default. The list is built once, when the object is
 * first used.
 */
package app.deeplink4

import android.net.Uri
import app.deeplink10.Deeplink10Handler
import app.deeplink2.HomeDeeplinkHandler
import app.deeplink.dataconsumption.DataConsumptionDeepLink
import app.deeplink3.DeeplinkHandler
import app.deeplink5.ChangeEmailDeepLink
import app.deeplink6.ClubDeepLinkHandler
import app.deeplink7.Deeplink7Handler
import app.deeplink8.Deeplink8Handler
import app.deeplink9.Deeplink9Handler
import app.registration.RegistrationFeature
import deeplink.DeeplinkResolver
import support.deeplink.SupportDeeplinkHandler

object DeepLinkRouter {

    /**
     * Order is priority: if several handlers match a Uri, the earliest listed wins, so moving an
     * entry changes routing.
     */
    private val handlers: List<DeeplinkHandler> = listOf(
        Deeplink7Handler(),
        RegistrationFeature(),
        ChangeEmailDeepLink(),
        Deeplink8Handler(),
        Deeplink9Handler(),
        app.deeplink.DeepLinkRouter(),
        DeeplinkResolver(),
        Deeplink10Handler(),
        ClubDeepLinkHandler(),
        DataConsumptionDeepLink(),
        HomeDeeplinkHandler(),
        SupportDeeplinkHandler()
    )

    /**
     * Never returns null; an unmatched Uri gets a new instance of the same class as the sixth
     * entry, not that entry.
     */
    fun findHandler(uri: Uri): DeeplinkHandler {
        return handlers.firstOrNull { it.matchesUri(uri) }
            ?: app.deeplink.DeepLinkRouter()
    }
}
