package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.EquipmentInfo

/**
 * The third reset-modem step as EquipmentUptimePresenter drives it.
 */
interface CacheRepository : BaseView {
    fun showLoading()
    fun hideLoading()
    fun bindListeners()
    fun setInstructionTexts()
    fun goBack()
    fun openSupportRequest()
    fun openEquipmentDetails(equipmentInfo: EquipmentInfo)
    fun openSpeedTestScreen(productType: HelpProductType?)
}
