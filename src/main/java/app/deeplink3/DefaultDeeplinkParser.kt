/*
 * Ignores the uri and returns parameters with every field null.
 */
package app.deeplink3

import android.net.Uri

class DefaultDeeplinkParser : DeeplinkParser {
    override fun parse(uri: Uri?): DeeplinkParameters = DeeplinkParameters.create()
}
