/*
 * Declares a string-keyed store with clear, read, write and remove operations.
 */
package br.com.quaroro.netapp.data.persistence.runtime.base

interface InMemoryService {
    fun clear()
    /**
     * The operator modifier lets callers read with index syntax, as service[key].
     */
    operator fun get(key: String): Any?
    fun <T> put(key: String, o: T)
    fun remove(key: String)
}
