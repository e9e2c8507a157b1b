/*
 * Opens a deeplink's destination from a Context; the uri may be null.
 */
package app.deeplink3

import android.content.Context
import android.net.Uri

interface DeeplinkNavigator {
    fun open(context: Context, uri: Uri?)
}
