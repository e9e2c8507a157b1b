package app.presenter2

import br.com.quaroro.netapp.domain.model.EquipmentInfoUptime

interface EquipmentUptimeView : BaseView {
    /**
     * Takes the whole EquipmentInfoUptime model, which must be non-null.
     */
    fun showUptime(data:EquipmentInfoUptime)
    fun showDetails()
    fun showEmpty()
    fun hideLoading()
    fun showError()
    fun showLoading()
    fun showRetry()
}
