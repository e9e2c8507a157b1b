/*
 * Extends ActivityView with error and empty states and opening a Uri.
 */
package app.presenter2

import android.net.Uri

interface UriView: ActivityView{
    fun showError()
    fun showEmpty()
    fun openUri(uri:Uri)
}
