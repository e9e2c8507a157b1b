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
        // Shows the loader and immediately hides it, so it ends with no error and no loader.
        this.view.showLoading()
        this.view.hideError()
        this.view.hideLoading()
    }

    override fun onTypeSelected(type: HelpProductType?) {

        // Content is cleared before every selection.
        this.view.clearContent()

        // PHONE goes to type selection. Any other type, including null, records an uptime call and
        // fetches equipment info.
        when (type) {
            HelpProductType.PHONE -> this.view.showTypeSelection(type)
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

            this.view.showError()
            this.view.hideLoading()
        })
    }

    override fun onRetry() {
        this.view.showRetryButton()
    }

    private fun handleEquipmentInfo(equipmentInfo: EquipmentInfo) {
        // Low uptime is shown through the error state instead of the uptime view.
        if (equipmentInfo.isLowUptime()) {
            this.view.showError()
        } else {
            this.view.showUptime(equipmentInfo)
        }
    }
}
