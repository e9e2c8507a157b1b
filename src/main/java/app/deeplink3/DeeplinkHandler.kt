package app.deeplink3

import android.net.Uri

interface DeeplinkHandler {

    fun getUrl(): String?

    fun getAnalytics(): DeeplinkAnalytics = DeeplinkAnalytics.create()

    fun getParser(): DeeplinkParser

    /**
     * Exact string match; a null uri matches only when getUrl() also returns null.
     */
    fun matchesUri(uri: Uri?): Boolean = getUrl() == uri?.toString()

    fun getNavigator(): DeeplinkNavigator
}
