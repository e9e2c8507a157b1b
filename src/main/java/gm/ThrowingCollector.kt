/*
 * A FlowCollector that throws its stored error whenever a value is emitted.
 */
package gm

import kotlinx.coroutines.flow.FlowCollector

internal class ThrowingCollector(private val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
