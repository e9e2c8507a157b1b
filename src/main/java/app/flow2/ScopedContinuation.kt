/*
 * Wraps a continuation so it reports a different coroutine context while passing every resume
 * straight to the wrapped one.
 */
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ScopedContinuation<T> (
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
)
    : Continuation<T>, CoroutineStackFrame {

    /**
     * Exposes the delegate as the caller frame only when it is itself a stack frame, so stack
     * walks can continue past this wrapper.
     */
    override val callerFrame: CoroutineStackFrame?
        get() {
            return delegate as? CoroutineStackFrame
        }

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    /**
     * Returns null, so this wrapper adds no element of its own to stack traces.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

}
