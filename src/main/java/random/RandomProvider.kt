package random

import java.util.Random

/**
 * A source that hands out the java.util.Random to draw from.
 */
internal abstract class RandomProvider {
    abstract fun getRandom(): Random
}
