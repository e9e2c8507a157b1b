package app.util

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Installs and restores the thread-local state that the ThreadContextElements of a coroutine
 * context carry, for code that runs a block in that context on the current thread.
 */
object ThreadContextUtil {

    /** The context's ThreadContextElements, looked up once so each run can reuse them. */
    fun threadContextState(context: CoroutineContext): List<ThreadContextElement<Any?>> =
        context.fold(mutableListOf()) { elements, element ->
            @Suppress("UNCHECKED_CAST")
            if (element is ThreadContextElement<*>) elements.add(element as ThreadContextElement<Any?>)
            elements
        }

    /** Puts each element's value on the current thread; returns the values it replaced. */
    fun updateThreadContext(context: CoroutineContext, state: List<ThreadContextElement<Any?>>): List<Any?> =
        state.map { it.updateThreadContext(context) }

    /** Gives the thread back the values updateThreadContext replaced, last element first. */
    fun restoreThreadContext(context: CoroutineContext, state: List<ThreadContextElement<Any?>>, oldValues: List<Any?>) {
        for (index in state.indices.reversed()) {
            state[index].restoreThreadContext(context, oldValues[index])
        }
    }
}
