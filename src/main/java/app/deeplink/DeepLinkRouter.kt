/*
 * Claims any URI whose text starts with its url and hands out a new home navigator and UTM parser
 * on each property read.
 */
package app.deeplink

import android.net.Uri
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.DeeplinkParser

class DeepLinkRouter : DeeplinkHandler {
    override fun matchesUri(uri: Uri?): Boolean {
        // A null URI becomes empty text, so it never matches.
        return (uri?.toString() ?: "").startsWith(url)
    }

    override val navigator: DeeplinkNavigator get() = HomeNavigator()

    override val parser: DeeplinkParser get() = UtmParser()

    override val url: String get() = "exampleapp://rsvp"
}
