package bitmappool

import android.graphics.Bitmap
import android.os.Build
import java.util.TreeMap

/**
 * Keys bitmaps by their allocation size, so a bitmap can be reused for any request it is large
 * enough for (up to MAX_SIZE_MULTIPLE times the size needed), and reconfigured to fit.
 */
class HighApiStrategy : BitmapKeyStrategy {

    private val entries = LinkedMultimap<Int, Bitmap>()
    private val sizes = TreeMap<Int, Int>()

    override fun put(bitmap: Bitmap) {
        val size = bitmap.allocationByteCount
        entries.put(size, bitmap)
        sizes[size] = (sizes[size] ?: 0) + 1
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val size = byteCount(width, height, config)
        // Take the smallest pooled size that fits, unless it is far larger than needed.
        val bestSize = sizes.ceilingKey(size)?.takeIf { it <= MAX_SIZE_MULTIPLE * size } ?: size
        val bitmap = entries.removeLast(bestSize)
        if (bitmap != null) {
            decrementSize(bestSize)
            bitmap.reconfigure(width, height, config)
        }
        return bitmap
    }

    override fun removeLast(): Bitmap? {
        val bitmap = entries.removeLast()
        if (bitmap != null) {
            decrementSize(bitmap.allocationByteCount)
        }
        return bitmap
    }

    override fun formatBitmap(bitmap: Bitmap) = "[${bitmap.allocationByteCount}]"

    override fun formatKey(width: Int, height: Int, config: Bitmap.Config) =
        "[${byteCount(width, height, config)}]"

    override fun toString() = "HighApiStrategy: entries=$entries, sizes=$sizes"

    private fun decrementSize(size: Int) {
        val count = sizes.getValue(size)
        if (count == 1) {
            sizes.remove(size)
        } else {
            sizes[size] = count - 1
        }
    }

    private fun byteCount(width: Int, height: Int, config: Bitmap.Config): Int =
        width * height * bytesPerPixel(config)

    private fun bytesPerPixel(config: Bitmap.Config): Int = when {
        config == Bitmap.Config.ALPHA_8 -> 1
        config == Bitmap.Config.RGB_565 -> 2
        config == Bitmap.Config.ARGB_4444 -> 2
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }

    companion object {
        private const val MAX_SIZE_MULTIPLE = 4
    }
}
