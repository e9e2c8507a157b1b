/*
 * Abstract base for objects that carry an optional PriorityItem, where a lower priority value
 * comes first.
 */
package app.util

/**
 * Classe que representa um objeto que pode ser priorizado.
 */
abstract class Prioritized {
    abstract fun transform(input: Any?): Any?
    abstract val priorityItem: PriorityItem<*>?
    fun isBefore(other: Prioritized): Boolean {
        // If either side has no item, the result is false. For example, priorities 1 and 3 give
        // true, while 3 and 1 give false.
        val item = priorityItem ?: return false
        val otherItem = other.priorityItem ?: return false
        return item.priority < otherItem.priority
    }

    override fun toString(): String {
        return this::class.java.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))
    }
}
