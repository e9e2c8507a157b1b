package app.presenter

import app.presenter2.EquipmentSelectView
import app.presenter2.EquipmentUptimeView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.EquipmentInfo

class SupportPresenter9 (
    private val view: EquipmentUptimeView,
    private val supportInMemoryService: SupportInMemoryService,
    private val supportUseCase: SupportUseCase
    
) : BasePresenter(), EquipmentSelectView {

    override fun showEquipmentChoices() {
        // The finally block hides loading even if one of the view calls throws.
        try {
            view.showLoading()
            view.clearSelection()
            // The equipment list is shown only after a reason has been selected.
            if (supportInMemoryService.reasonSelected != null) {
                view.showEquipmentList()
            } else {
                view.showNoReasonSelected()
            }
        } finally {
            view.hideLoading()
        }
    }

    override fun selectEquipment(equipmentInfo: EquipmentInfo) {
        view.showLoading()
        val equipment = equipmentInfo
        view.showUptime(equipment.uptime)
        view.showUptimeDetails()
        view.hideLoading()
    }

    override fun getEquipmentName(): String {
        // Returns an empty string when no reason is selected.
        return supportInMemoryService.reasonSelected?.reason ?: ""
    }
}
