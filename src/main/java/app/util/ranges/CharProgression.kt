/*
 * Describes an arithmetic sequence of characters that starts at first and steps toward an end. The
 * constructor rejects a bad step and moves the end to the last element the steps can reach, and
 * iterator() passes first, last and step to a fresh CharProgressionIterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.ranges

import kotlin.internal.getProgressionLastElement

public open class CharProgression(
    start: Char,
    endInclusive: Char,
    step: Int,
) : Iterable<Char> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE has no positive negation in Int.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    public val first: Char = start

    /**
     * Example: 'a' to 'e' with step 3 visits codes 97 and 100, so last is 'd'.
     */
    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    public val step: Int = step

    internal companion object
}
