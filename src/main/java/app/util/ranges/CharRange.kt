/*
 * An inclusive character range with step 1, in which every empty range equals every other.
 */
package app.util.ranges

public class CharRange(
    start: Char,
    endInclusive: Char,
) : CharProgression(start, endInclusive, 1) {
    public fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is CharRange &&
            (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, which matches equals; 'a'..'c' hashes to 31*97+99 = 3106.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    public companion object {
        /**
         * A start code of 1 above an end code of 0 makes this range empty.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
