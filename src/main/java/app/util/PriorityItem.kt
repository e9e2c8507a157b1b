package app.util

/**
 * An item with its priority; a lower priority value comes first (see Prioritized.isBefore).
 */
class PriorityItem<T>(val priority: Int)
