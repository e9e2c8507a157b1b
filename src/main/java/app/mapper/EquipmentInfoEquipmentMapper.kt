/*
 * Copies the downstream bandwidth, upstream bandwidth and IP from the equipment data into the
 * domain equipment, in that argument order.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.EquipmentInfoEquipmentData
import br.com.quaroro.netapp.domain.model.EquipmentInfoEquipment

open class EquipmentInfoEquipmentMapper : MapperBase() {

    companion object {

        /**
         * Values pass through as they are, and no defaults are applied here, unlike the uptime and
         * diagnostic mappers.
         */
        fun toEquipment(equipmentData: EquipmentInfoEquipmentData): EquipmentInfoEquipment {
            return EquipmentInfoEquipment(
                equipmentData.getDownstreamBandwidth(),
                equipmentData.getUpstreamBandwidth(),
                equipmentData.getIp()
            )
        }
    }
}
