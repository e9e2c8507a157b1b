package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfo

interface EquipmentSelectView: ActivityView {
    fun selectEquipment(item: EquipmentInfo)
    fun showEquipmentChoices()
    /**
     * May return null, so callers must check before use.
     */
    fun getEquipmentName(): String?
}
