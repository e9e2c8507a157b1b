/*
 * Switches an equipment view between states for a support flow. It reads diagnosis and equipment
 * info from SupportUseCase and the selected reason from an in-memory store. Each state method
 * wraps its view calls between showEquipmentList and hideEquipmentList.
 */
package app.presenter

import app.manager.SystemServices
import app.presenter2.EquipmentView
import app.presenter2.SettingsView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.SupportProduct

class SupportFlowPresenter(private val view: EquipmentView, private val supportInMemoryService: SupportInMemoryService, private val supportUseCase: SupportUseCase, private val resourceManager: SystemServices, private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), SettingsView {
    override fun showSettingsLoading() {
        // If removing or saving the reason throws, the view hides its equipment instead. The
        // closing hideEquipmentList below still runs because it sits outside the try.
        try {
            view.showEquipmentList()
            supportInMemoryService.removeReasonSelected()
            supportInMemoryService.saveReason(Reason.createChangeModem())
            view.showEquipmentEmpty()
        } catch (e: Exception) {
            view.hideEquipment()
        }
        view.hideEquipmentList()
    }

    override fun showSettingsEmpty() {
        view.showEquipmentList()
        val autoDiagnostic = supportUseCase.getAutoDiagnostic()
        val equipmentInfo = supportUseCase.getEquipmentInfo()
        // Existing equipment info takes priority. Otherwise the diagnosis procedure is compared
        // first with the SINGLE name and then with the DUAL name. A null diagnosis or procedure
        // matches neither and ends in showEquipmentLoading.
        if (equipmentInfo != null && equipmentInfo.exists()) {
            view.showEquipmentInfo(equipmentInfo)
        } else if (autoDiagnostic?.procedure.equals(SupportProduct.ResultSelfDiagnosis.SINGLE.toString())) {
            view.showEquipmentError()
        } else {
            if (autoDiagnostic?.procedure.equals(SupportProduct.ResultSelfDiagnosis.DUAL.toString())) {
                view.showEquipmentDone()
            } else {
                view.showEquipmentLoading()
            }
        }
        view.hideEquipmentList()
    }

    override fun hideSettings() {
        view.showEquipmentList()
        view.refreshEquipment()
        view.clearEquipment()
        view.hideEquipmentList()
    }

    override fun getSettingsTitle(): String {
        // Empty when no reason is selected.
        return supportInMemoryService.getReasonSelected()?.reason ?: ""
    }
}
