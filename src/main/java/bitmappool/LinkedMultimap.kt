package bitmappool

/**
 * A map from a key to a list of values, whose keys are ordered by last access: put and
 * removeLast(key) move the key to the front, removeLast() takes from the least recently used key.
 */
class LinkedMultimap<K, V> {

    private val head = LinkedEntry<K, V>(null)

    private val entries = HashMap<K, LinkedEntry<K, V>>()

    fun put(key: K, value: V) {
        val entry = entries.getOrPut(key) {
            LinkedEntry<K, V>(key).also { makeTail(it) }
        }
        entry.add(value)
    }

    /** Removes and returns the last value added under key, or null when there is none. */
    fun removeLast(key: K): V? {
        val entry = entries.getOrPut(key) { LinkedEntry(key) }
        makeHead(entry)
        return entry.removeLast()
    }

    /** Removes and returns a value of the least recently used key, or null when empty. */
    fun removeLast(): V? {
        var last = head.prev
        while (last != head) {
            val removed = last.removeLast()
            if (removed != null) {
                return removed
            }
            // The key has no values left: drop it.
            removeEntry(last)
            entries.remove(last.key)
            last = last.prev
        }
        return null
    }

    override fun toString() = buildString {
        append("LinkedMultimap( ")
        var entry = head.next
        while (entry != head) {
            append('{')
            append(entry.key)
            append(':')
            append(entry.size)
            append('}')
            entry = entry.next
            if (entry != head) append(", ")
        }
        append(" )")
    }

    private fun makeHead(entry: LinkedEntry<K, V>) {
        removeEntry(entry)
        entry.prev = head
        entry.next = head.next
        insertEntry(entry)
    }

    private fun makeTail(entry: LinkedEntry<K, V>) {
        removeEntry(entry)
        entry.prev = head.prev
        entry.next = head
        insertEntry(entry)
    }

    private fun insertEntry(entry: LinkedEntry<K, V>) {
        entry.next.prev = entry
        entry.prev.next = entry
    }

    private fun removeEntry(entry: LinkedEntry<K, V>) {
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
    }

    private class LinkedEntry<K, V>(val key: K?) {
        private var values: MutableList<V>? = null
        var prev: LinkedEntry<K, V> = this
        var next: LinkedEntry<K, V> = this

        val size: Int get() = values?.size ?: 0

        fun removeLast(): V? = values?.removeLastOrNull()

        fun add(value: V) {
            (values ?: mutableListOf<V>().also { values = it }) += value
        }
    }
}
