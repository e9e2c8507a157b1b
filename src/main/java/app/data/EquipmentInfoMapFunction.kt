package app.data

import app.mapper.EquipmentInfoMapper
import br.com.quaroro.netapp.data.model.EquipmentInfoData
import br.com.quaroro.netapp.domain.model.EquipmentInfo

/**
 * Named function type that passes the data to EquipmentInfoMapper.toEquipmentInfo unchanged.
 */
class EquipmentInfoMapFunction(private val mapper: EquipmentInfoMapper) : (EquipmentInfoData) -> EquipmentInfo {
    override fun invoke(data: EquipmentInfoData): EquipmentInfo = mapper.toEquipmentInfo(data)
}
