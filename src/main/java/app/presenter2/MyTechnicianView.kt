package app.presenter2

import app.clock.OperationType
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

/**
 * The "my technician" web screen as app.presenter.HomePresenter drives it.
 */
interface MyTechnicianView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun loadUrl(url: String)
    fun logAnalyticsEvent2(category: String, action: String, label: String)
    fun showGenericError3()
    fun showDateNotAvailable()
    fun scheduleVisit(techVisit: TechnicalVisit, scheduleData: ArrayList<ScheduleDate>?)
    fun showScheduleError()
    fun goToProtocol(protocolNumber: String)
    fun goHome()
    fun shareUrl(url: String)
    fun showCancelDialog(woId: String?)
    fun openVisitDetail(operation: OperationType?, woId: Long?)
    fun openMyTechnicianWebView(operation: OperationType?, woId: Long?)
    fun openNeedHelp()
    fun callPhone(url: String)
    fun close()
}
