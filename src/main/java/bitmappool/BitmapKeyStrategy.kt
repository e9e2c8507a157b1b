/*
 * Defines how a pool files, retrieves and describes bitmaps, and picks an implementation by
 * platform level: KITKAT and later get HighApiStrategy, older releases get AttributeStrategy.
 */
package bitmappool

import android.graphics.Bitmap
import android.os.Build

interface BitmapKeyStrategy {
    fun put(bitmap: Bitmap)
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?
    fun removeLast(): Bitmap?
    fun formatBitmap(bitmap: Bitmap): String
    fun formatKey(width: Int, height: Int, config: Bitmap.Config): String

    companion object StrategyFactory {
        fun create() : BitmapKeyStrategy {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) HighApiStrategy() else AttributeStrategy()
        }
    }
}
