/*
 * Pairs a decoded drawable with a sampled flag; equality, hashing and text form all use both
 * fields, so results match only when drawable and flag agree.
 */
package app.image.decode

import android.graphics.drawable.Drawable

public class DecodeResult(
    public val drawable: Drawable,
    public val isSampled: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is DecodeResult &&
                drawable == other.drawable &&
                isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // Folds the flag in as 1 or 0 after multiplying by 31.
        result = 31 * result + if (isSampled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "DecodeResult(drawable=$drawable, isSampled=$isSampled)"
    }
}
