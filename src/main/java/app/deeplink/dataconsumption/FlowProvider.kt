/*
 * A factory whose companion returns a new DataConsumptionFlow on each createFlow call.
 */
package app.deeplink.dataconsumption

import app.deeplink3.DeeplinkParser

interface FlowProvider {
    companion object {
        fun createFlow(): DeeplinkParser {
            return DataConsumptionFlow()
        }
    }
}
