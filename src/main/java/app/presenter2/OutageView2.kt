package app.presenter2

import br.com.quaroro.netapp.domain.model.OutageStatus

interface OutageView2 : ActivityView{
    fun showTitle(title:String)
    fun showAddress(address:String)
    /**
     * The last flag controls whether the monitoring panel is visible.
     */
    fun showOutage(status:OutageStatus, variant:String, isVisibleMonitoringPanel:Boolean)
}
