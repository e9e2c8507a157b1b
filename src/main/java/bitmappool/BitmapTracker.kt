/*
 * Declares bitmap tracking: record a bitmap with an added flag, query it, and stop tracking it.
 */
package bitmappool

import android.graphics.Bitmap

interface BitmapTracker {
    fun track(bitmap: Bitmap, added: Boolean)
    fun isTracked(bitmap: Bitmap): Boolean
    fun untrack(bitmap: Bitmap)
}
