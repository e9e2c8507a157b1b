package app.deeplink3

import android.net.Uri

interface DeeplinkHandler {

    val url: String?

    val analytics: DeeplinkAnalytics get() = DeeplinkAnalytics.create()

    val parser: DeeplinkParser

    /**
     * Exact string match; a null uri matches only when url is also null.
     */
    fun matchesUri(uri: Uri?): Boolean = url == uri?.toString()

    val navigator: DeeplinkNavigator
}
