/*
 * Pools bitmaps keyed on exact width, height and config. put files each bitmap under a Key2 built
 * from its own attributes, and get builds the same key from the requested values to take a
 * matching bitmap back out of the shared multimap. formatKey and formatBitmap produce one string
 * layout.
 */
package bitmappool

import android.graphics.Bitmap

class AttributeStrategy : BitmapKeyStrategy {
    private val entries = LinkedMultimap<Key2, Bitmap>()
    override fun put(bitmap: Bitmap) {
        entries.put(Key2(bitmap.width, bitmap.height, bitmap.config), bitmap);
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        return entries.removeLast(Key2(width, height, config));
    }

    override fun formatKey(width: Int, height: Int, config: Bitmap.Config) =
        "[${width} x ${height}], $config"

    override fun formatBitmap(bitmap: Bitmap): String {
        return formatKey(bitmap.width, bitmap.height, bitmap.config);
    }

    override fun removeLast(): Bitmap? = entries.removeLast()

    override fun toString(): String {
        return "AttributeStrategy: entries=$entries"
    }

    /**
     * Equality uses all three fields, so a 100x100 ARGB_8888 request never matches a 100x200
     * bitmap or a 100x100 RGB_565 one.
     */
    class Key2(val width: Int, val height: Int, val config: Bitmap.Config) {
        override fun equals(other: Any?): Boolean {
            return this === other || (other is Key2 &&
                   width == other.width &&
                   height == other.height &&
                   config == other.config)
        }

        /**
         * Folds the fields with the usual 31 multiplier, so keys that are equal under equals also
         * hash alike.
         */
        override fun hashCode(): Int {
            return (width.hashCode() * 31 + height.hashCode()) * 31 + config.hashCode()

        }

        override fun toString(): String {
            return "Key(width=$width, height=$height, config=$config)"
        }
    }
}
