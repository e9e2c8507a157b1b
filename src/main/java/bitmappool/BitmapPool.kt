/*
 * Declares a pool that hands out bitmaps by size and config, takes them back, and trims itself to
 * a maximum size.
 */
package bitmappool

import android.graphics.Bitmap

interface BitmapPool {
    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun put(bitmap: Bitmap)
    fun trimToSize(maxSize: Int)
}
