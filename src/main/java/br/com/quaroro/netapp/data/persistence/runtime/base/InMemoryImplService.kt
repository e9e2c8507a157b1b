/*
 * Stores values by string key in one private HashMap that every method reads or changes.
 */
package br.com.quaroro.netapp.data.persistence.runtime.base

import java.util.HashMap

abstract class InMemoryImplService : InMemoryService {
    private val memory = HashMap<String, Any?>()

    override fun clear() {
        memory.clear()
    }

    override fun get(key: String): Any? {
        return memory[key]
    }

    /**
     * Overwrites any value already under the key, and null values are stored too.
     */
    override fun <T> put(key: String, o: T) {
        memory[key] = o
    }

    override fun remove(key: String) {
        memory.remove(key)
    }
}
