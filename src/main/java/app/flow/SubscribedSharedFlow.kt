package app.flow

import app.flow.v_2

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
        upstream.collect(v_2(collector, collectBlock))
    }
}
