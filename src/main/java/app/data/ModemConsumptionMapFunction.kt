package app.data

import app.mapper.ModemConsumptionMapper
import br.com.quaroro.netapp.data.model.ModemInformationDataConsumptionData
import br.com.quaroro.netapp.domain.model.ModemDataConsumption

/**
 * Maps the whole consumption list in a single ModemConsumptionMapper.toModemConsumptionList call, not item by item.
 */
class ModemConsumptionMapFunction(private val mapper: ModemConsumptionMapper) : (List<ModemInformationDataConsumptionData>) -> List<ModemDataConsumption> {
    override fun invoke(modemData: List<ModemInformationDataConsumptionData>): List<ModemDataConsumption> =
        mapper.toModemConsumptionList(modemData)
}
