/*
 * Converts monthly consumption data into the domain DataConsumption. toDataConsumption hands its
 * history list to toConsolidatedConsumptions, which turns each entry into a
 * ConsolidatedConsumption with missing fields replaced by empty values.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ConsolidatedConsumptionData
import br.com.quaroro.netapp.data.model.MonthlyConsumptionData
import br.com.quaroro.netapp.domain.model.ConsolidatedConsumption
import br.com.quaroro.netapp.domain.model.DataConsumption

class ConsumptionMapper : MapperBase() {

    fun toDataConsumption(data: MonthlyConsumptionData): DataConsumption {
        return DataConsumption(consumptionHistoryList = toConsolidatedConsumptions(data.consumptionHistory))
    }

    fun toConsolidatedConsumptions(list: List<ConsolidatedConsumptionData>?): List<ConsolidatedConsumption> {
        // A null list yields an empty list rather than null, and entries keep their input order.
        return list.orEmpty().map {
            ConsolidatedConsumption(relatedMonth = it.relatedMonth .orEmpty(),
                    usedBroadband = it.usedBroadband.orEmpty(),
                    availableBroadband = it.availableBroadband.orEmpty())
        }
    }


}
