/*
 * Walks a character progression one code at a time and stops once the current code equals last.
 */
package app.util.ranges

class CharProgressionIterator(
    first: Char,
    last: Char,
    private val step: Int,
) : CharIterator() {
    private val finalElement = last.code
    private var hasNext: Boolean = if (step > 0) first.code <= last.code else first.code >= last.code
    /**
     * For an empty progression hasNext starts false, so the first nextChar call throws.
     */
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Reaching finalElement emits it and clears hasNext: for 'a'..'c' with step 1 the calls
        // return a, b and c, and a fourth call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
