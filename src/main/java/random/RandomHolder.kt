/*
 * Provides a java.util.Random by reading it from its own RandomStorage.
 */
package random

import java.util.Random

internal class RandomHolder : RandomProvider() {
    private val implStorage = RandomStorage()

    override fun getRandom(): Random = implStorage.get()
}
