/*
 * Forwards market-data events to a Koin-injected GraphQlEventSender, passing the event name, the
 * id and three empty lambdas. Nothing is done with whatever those lambdas receive.
 */
package br.com.quaroro.netapp.data.analytics

import org.koin.java.KoinJavaComponent.inject
import app.usecase.GraphQlEventSender

class MarketDataAnalyticsImplService : MarketDataAnalyticsService {
    private val marketDataAnalyticsDataUseCase: GraphQlEventSender by inject(GraphQlEventSender::class.java)

    override fun logEvent(eventName: String, id: String) {
        marketDataAnalyticsDataUseCase.sendEvent(
            eventName,
            id,
            {

            },
            {

            },
            {

            }
        )
    }
}
