package bitmappool

import android.graphics.Bitmap

/**
 * a bitmap tracker that does not track bitmaps
 */
object NoopBitmapTracker : BitmapTracker {
    override fun track(bitmap: Bitmap, added: Boolean) {
        // noop
    }

    /**
     * Always false, so callers never see any bitmap as tracked.
     */
    override fun isTracked(bitmap: Bitmap): Boolean {
        return false
    }

    override fun untrack(bitmap: Bitmap) {
        // noop
    }
}
