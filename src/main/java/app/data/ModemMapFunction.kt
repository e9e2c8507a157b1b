/*
 * Adapts ModemMapper to a function type, so the whole modem list is mapped in one toModemList call
 * inside an Rx map step.
 */
package app.data

import app.mapper.ModemMapper
import br.com.quaroro.netapp.data.model.ModemInformationData
import br.com.quaroro.netapp.domain.model.Modem

class ModemMapFunction(private val mapper: ModemMapper) : (List<ModemInformationData>) -> List<Modem> {
    override fun invoke(modemData: List<ModemInformationData>): List<Modem> =
        mapper.toModemList(modemData)
}
