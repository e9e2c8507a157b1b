/*
 * Declares a random source with two operations. The shared DEFAULT instance forwards every call to
 * a single implementation, which RandomImplementation.create() builds once in the companion.
 */
package random

import implementations.RandomImplementation
import java.io.Serializable

internal abstract class RandomBase {
    abstract fun nextBits(): Int
    abstract fun nextIntBelow(bound: Int): Int

    companion object {
        val DEFAULT = Default()
        private val implementation = RandomImplementation.create()

        fun getImplementation(): RandomBase = implementation
    }

    /**
     * Holds no state of its own, so every call goes through getImplementation().
     */
    internal class Default : RandomBase(), Serializable {
        override fun nextBits(): Int = getImplementation().nextBits()
        override fun nextIntBelow(bound: Int): Int = getImplementation().nextIntBelow(bound)
    }
}
