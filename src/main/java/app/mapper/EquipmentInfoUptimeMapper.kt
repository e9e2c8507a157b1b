/*
 * Turns uptime data into the domain uptime and replaces each missing field with a default.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.EquipmentInfoUptimeData
import br.com.quaroro.netapp.domain.model.EquipmentInfoUptime

open class EquipmentInfoUptimeMapper : MapperBase() {

    companion object {

        /**
         * Missing day, hour, minute or second become 0, and missing low-uptime and direct-VT flags
         * become true. For example, an empty data object yields 0, 0, 0, 0 with both flags true.
         */
        fun toUptime(uptimeData: EquipmentInfoUptimeData): EquipmentInfoUptime {
            return EquipmentInfoUptime(
                uptimeData.getDay() ?: 0,
                uptimeData.getHour() ?: 0,
                uptimeData.getMinute() ?: 0,
                uptimeData.getSecond() ?: 0,
                uptimeData.isLowUptime() ?: true,
                uptimeData.isDirectVT() ?: true
            )
        }
    }
}
