/*
 * Iterates ints from first to finalElement in increments of step, and ends when the current value
 * equals finalElement.
 */
package app.util.ranges

/**
 * finalElement must be reachable from first in whole steps, because the stop test is equality and
 * not a comparison.
 */
class IntRangeIterator(
    first: Int,
    private val finalElement: Int,
    private val step: Int,
) : IntIterator() {
    private var hasNext: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
