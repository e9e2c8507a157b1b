/*
 * Handles the equipment uptime step of the support flow. showEquipmentChoices shows loading and
 * stops the clock. It then opens a technical visit when the in-memory support store has a selected
 * reason, and otherwise finishes with a TV error. selectEquipment shows the chosen equipment's
 * uptime and sets up listeners. equipmentName reads the selected reason from the same store.
 */
package app.presenter

import app.presenter2.EquipmentSelectView
import app.presenter2.EquipmentUptimeView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.EquipmentInfo

class NeedHelpUptimePresenter (
    private val view: EquipmentUptimeView,
    private val supportInMemoryService: SupportInMemoryService,
    private val supportUseCase: SupportUseCase
    
) : BasePresenter(), EquipmentSelectView {

    override fun showEquipmentChoices() {
        try {
            view.showLoading()
            view.stopClock()
            if (supportInMemoryService.getReasonSelected() != null) {
                view.openTechnicalVisit()
            } else {
                view.finishWithTvError()
            }
        } finally {
            // The finally block hides loading even if one of the view calls above throws.
            view.hideLoading()
        }
    }

    override fun selectEquipment(equipmentInfo: EquipmentInfo) {
        view.showLoading()
        val equipment = equipmentInfo
        view.updateUptime(equipment.uptime)
        view.setupListeners()
        view.hideLoading()
    }

    // An empty string when no reason is selected.
    override val equipmentName: String
        get() = supportInMemoryService.getReasonSelected()?.reason ?: ""
}
