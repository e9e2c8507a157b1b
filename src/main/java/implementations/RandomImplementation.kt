package implementations

import random.RandomBase

/**
 * Builds the generator behind RandomBase.DEFAULT: java.util.Random of the platform.
 */
internal object RandomImplementation {
    fun create(): RandomBase = PlatformRandom(java.util.Random())

    private class PlatformRandom(private val random: java.util.Random) : RandomBase() {
        override fun nextBits(): Int = random.nextInt()
        override fun nextIntBelow(bound: Int): Int = random.nextInt(bound)
    }
}
