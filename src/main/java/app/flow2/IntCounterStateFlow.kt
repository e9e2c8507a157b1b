package app.flow2

import app.flow.MutableFlow
import app.flow.ReplayFlow
import kotlinx.coroutines.channels.BufferOverflow

class IntCounterStateFlow (
    initial: Int
) : ReplayFlow<Int>(
        replay = 1,
        capacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ), MutableFlow<Int> {

    init {
        tryEmit(initial)
    }

    /**
     * Synchronized so concurrent callers never add to the same last value; e.g. 5, +1, +2 gives 8.
     * The Int sum wraps on overflow.
     */
    @Synchronized
    fun addAndGet(delta: Int): Boolean {
        return tryEmit(lastReplayedValue + delta)
    }
}
