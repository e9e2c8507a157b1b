/*
 * Activity-bound view whose only own member displays an image from a Uri.
 */
package app.presenter2

import android.net.Uri

interface DeeplinkRoutingContract : ActivityView {
    fun showImage(imageUri: Uri)
}
