/*
 * Converts modem consumption data into domain ModemDataConsumption values, replacing each missing
 * field with an empty string; toModemConsumptionList applies toModemConsumption to every entry.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ModemInformationDataConsumptionData
import br.com.quaroro.netapp.domain.model.ModemDataConsumption

class ModemConsumptionMapper {

    fun toModemConsumptionList(modems: List<ModemInformationDataConsumptionData>): List<ModemDataConsumption> {
        val modemList = arrayListOf<ModemDataConsumption>()
        // map is used only to loop; results are appended to modemList in input order.
        modems.map { modemList.add(toModemConsumption(it)) }
        return modemList
    }

    fun toModemConsumption(modemData: ModemInformationDataConsumptionData): ModemDataConsumption {
        return ModemDataConsumption(
            pointId = modemData.pointId .orEmpty(),
            description = modemData.description .orEmpty(),
            modelDescription = modemData.modelDescription.orEmpty(),
            mac = modemData.mac.orEmpty()
        )
    }

}
