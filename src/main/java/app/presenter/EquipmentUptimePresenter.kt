package app.presenter

import app.domain.HelpProductType
import app.presenter2.CacheRepository
import app.presenter2.ResetModemPresenter
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import io.reactivex.functions.Consumer

class EquipmentUptimePresenter(private val view: CacheRepository,
                               private val supportUseCase: SupportUseCase,
                               private val supportInMemoryService: SupportInMemoryService) : BasePresenter(),
        ResetModemPresenter {

    override fun onViewReady() {
        // Shows the loader and immediately hides it, so it ends with the listeners bound and no
        // loader.
        this.view.showLoading()
        this.view.bindListeners()
        this.view.hideLoading()
    }

    override fun onConfirm(type: HelpProductType?) {

        // The instruction texts are set again before every selection.
        this.view.setInstructionTexts()

        // PHONE goes to type selection. Any other type, including null, records an uptime call and
        // fetches equipment info.
        when (type) {
            HelpProductType.PHONE -> this.view.openSpeedTestScreen(type)
            else -> applyCampaignTexts()
        }
    }

    private fun applyCampaignTexts() {
        // Recorded before the fetch, so it counts even if the fetch fails.
        this.supportInMemoryService.saveUptimeCall()

        this.supportUseCase.getEquipmentInfoList().subscribe(Consumer { equipmentInfo ->

            handleEquipmentInfo(equipmentInfo)
            view.hideLoading()

        }, Consumer {

            this.view.openSupportRequest()
            this.view.hideLoading()
        })
    }

    override fun onSkip() {
        this.view.goBack()
    }

    private fun handleEquipmentInfo(equipmentInfo: EquipmentInfo) {
        // Low uptime opens a support request instead of the equipment details.
        if (equipmentInfo.isLowUptime()) {
            this.view.openSupportRequest()
        } else {
            this.view.openEquipmentDetails(equipmentInfo)
        }
    }
}
