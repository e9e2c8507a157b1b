/*
 * Turns a possibly null uri into DeeplinkParameters; the factory supplies DefaultDeeplinkParser.
 */
package app.deeplink3

import android.net.Uri

interface DeeplinkParser {

    fun parse(uri: Uri?): DeeplinkParameters

    companion object DeeplinkParserFactory {
        fun create(): DeeplinkParser = DefaultDeeplinkParser()
    }
}
