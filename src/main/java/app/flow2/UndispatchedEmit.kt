package app.flow2

import app.util.ThreadContextUtil
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs block(value) on the current thread, without dispatching, as if it were inside context:
 * the context's thread-local values are installed for the call and the block sees context as its
 * coroutine context. The caller resumes in its own context afterwards.
 */
internal suspend fun <T> emitUndispatched(
    context: CoroutineContext,
    value: T,
    threadContextState: List<ThreadContextElement<Any?>>,
    block: suspend (T) -> Unit
): Unit = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldValues = ThreadContextUtil.updateThreadContext(context, threadContextState)
    try {
        block.startCoroutineUninterceptedOrReturn(value, ScopedContinuation(uCont, context))
    } finally {
        ThreadContextUtil.restoreThreadContext(context, threadContextState, oldValues)
    }
}
