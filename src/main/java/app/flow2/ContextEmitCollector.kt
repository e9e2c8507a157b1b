/*
 * Wraps a downstream collector so that each value is passed on through emitUndispatched with a
 * fixed context.
 */
package app.flow2

import app.util.ThreadContextUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class ContextEmitCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once at construction and reused for every emit, along with the single collectBlock
     * lambda.
     */
    private val threadContextState = ThreadContextUtil.threadContextState(context)

    private val collectBlock: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    // Passes the value downstream within the given context, without dispatching.
    override suspend fun emit(value: T){
        emitUndispatched(context, value, threadContextState, collectBlock)
    }
}
