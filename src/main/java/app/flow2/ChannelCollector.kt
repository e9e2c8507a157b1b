/*
 * Adapts a send channel to a flow collector, so each emitted value is sent and suspends while the
 * channel cannot take it.
 */
package app.flow2

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelCollector<T> (
    private val sender: SendChannel<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        sender.send(value)
    }
}
