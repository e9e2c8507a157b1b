package app.flow2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replays its last value; the buffer never suspends (the oldest value is dropped instead).
 */
class IntCounterStateFlow private constructor(
    private val flow: MutableSharedFlow<Int>
) : MutableSharedFlow<Int> by flow {

    constructor(initial: Int) : this(
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = Int.MAX_VALUE - 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    ) {
        tryEmit(initial)
    }

    /**
     * Synchronized so concurrent callers never add to the same last value; e.g. 5, +1, +2 gives 8.
     * The Int sum wraps on overflow.
     */
    @Synchronized
    fun addAndGet(delta: Int): Boolean {
        return tryEmit(flow.replayCache.last() + delta)
    }
}
