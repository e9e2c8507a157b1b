/*
 * An inclusive Int range with step 1, built on IntProgression, that adds containment, emptiness
 * and value equality, with every empty range equal to every other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.ranges

public class IntRange(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, 1) {
    public val start: Int? get() = first

    public val endInclusive: Int? get() = last

    public override fun isEmpty(): Boolean = first > last

    /**
     * Both ends are inclusive: 1..3 contains 3 but not 4, and an empty range contains nothing.
     */
    public fun contains(value: Int): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean =
        other is IntRange &&
            (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    /**
     * Int arithmetic wraps on overflow. For 1..3 the hash is 31*1+3 = 34, and any empty range
     * gives -1.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    public companion object {
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
