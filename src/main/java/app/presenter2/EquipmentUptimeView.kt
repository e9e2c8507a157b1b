package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfoUptime

interface EquipmentUptimeView : BaseView {
    /**
     * A null uptime is shown as zero.
     */
    fun updateUptime(uptime: EquipmentInfoUptime?)
    fun setupListeners()
    fun stopClock()
    fun openTechnicalVisit()
    fun finishWithTvError()
    fun hideLoading()
    fun showLoading()
}
