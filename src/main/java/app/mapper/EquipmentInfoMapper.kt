/*
 * Assembles the domain equipment info from three sections, uptime, diagnostic and equipment, and
 * hands each section to its own companion mapper.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.EquipmentInfoData
import br.com.quaroro.netapp.data.model.EquipmentInfoDiagnosticData
import br.com.quaroro.netapp.data.model.EquipmentInfoEquipmentData
import br.com.quaroro.netapp.data.model.EquipmentInfoUptimeData
import br.com.quaroro.netapp.domain.model.EquipmentInfo

open class EquipmentInfoMapper : MapperBase() {

    open fun toEquipmentInfo(equipmentInfoData: EquipmentInfoData): EquipmentInfo {
        // A missing section is replaced by a newly constructed empty data object. The sub-mappers
        // therefore get a non-null argument and apply whatever defaults they define.
        return EquipmentInfo(
            EquipmentInfoUptimeMapper.toUptime(equipmentInfoData.getUptime() ?: EquipmentInfoUptimeData()),
            EquipmentInfoDiagnosticMapper.toDiagnostic(equipmentInfoData.getDiagnostic() ?: EquipmentInfoDiagnosticData()),
            EquipmentInfoEquipmentMapper.toEquipment(equipmentInfoData.getEquipment() ?: EquipmentInfoEquipmentData())
        )
    }
}
