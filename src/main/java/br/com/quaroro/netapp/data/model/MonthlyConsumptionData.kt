/*
 * Serializable pairing of a consumption history, which can be reassigned, with a fixed token
 * signature.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class MonthlyConsumptionData(
    consumptionHistory: List<ConsolidatedConsumptionData>,
    val signature: TokenJWTData
) : Serializable {
    var consumptionHistory: List<ConsolidatedConsumptionData> = consumptionHistory
}
