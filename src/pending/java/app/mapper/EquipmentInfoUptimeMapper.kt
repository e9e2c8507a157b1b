package app.mapper

import br.com.quaroro.netapp.data.model.EquipmentInfoUptimeData
import br.com.quaroro.netapp.domain.model.EquipmentInfoUptime

open class EquipmentInfoUptimeMapper : MapperBase() {

    companion object {

        /**
         * Missing time parts become 0, while missing isLowUptime and isDirectVT default to true.
         */
        fun toUptime(uptimeData: EquipmentInfoUptimeData): EquipmentInfoUptime {
            return EquipmentInfoUptime(
                uptimeData.day ?: 0,
                uptimeData.hour ?: 0,
                uptimeData.minute ?: 0,
                uptimeData.second ?: 0,
                uptimeData.isLowUptime ?: true,
                uptimeData.isDirectVT ?: true
            )
        }
    }
}
