/*
 * Holds one mutable Uri that callers set and later reset to null.
 */
package app.manager

import android.net.Uri

open class UriHolder {

    open var uri: Uri? = null

    open fun clearUri() {
        uri = null
    }

}
