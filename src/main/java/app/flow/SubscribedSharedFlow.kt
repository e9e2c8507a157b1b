package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * Only collect is overridden; every other SharedFlow member delegates straight to upstream.
 */
public class SubscribedSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val collectBlock: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> by upstream {
    override suspend fun collect(
        collector: FlowCollector<T>,
    ): Nothing {
        // collectBlock runs once the collector is subscribed, before any value reaches it.
        upstream.onSubscription(collectBlock).collect(collector)
    }
}
