package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfo

interface EquipmentSelectView: ActivityView {
    fun selectEquipment(item: EquipmentInfo)
    fun showEquipmentChoices()
    /**
     * Empty when no reason is selected.
     */
    val equipmentName: String
}
