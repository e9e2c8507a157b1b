/*
 * Extends BaseView with the visit-detail calls: open, analysis and pending state bindings,
 * reschedule and cancel button hiding, CSAT data, title and tracking, loading, protocol and
 * technician web views, three error displays, finishing with OK, and schedule dates.
 */
package app.presenter2

import app.clock.OperationType
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

/**
 * View of TechnicalVisitDetailPresenter (the technical visit detail screen).
 */
interface TechnicalVisitDetailView : BaseView {
    fun requestFollow()
    fun setupListeners()
    fun setCsatData(csatData: CsatRemoteInfo)
    fun bindOpenState()
    fun bindAnalysisState()
    fun bindPendingState(technicalVisit: TechnicalVisit)
    fun showRescheduleWarning(reasonScheduleText: String)
    fun setTitle(label: String)
    fun hideRescheduleButton()
    fun hideCancelButton()
    fun trackScreen(screenName: String)
    fun openProtocolScreen(protocolNumber: String)
    fun setLoading(isLoading: Boolean)
    fun openTechnicianWebView(technicianLandingPageId: Long)
    fun showCancelError()
    fun showDateServiceError()
    fun showDateUnavailableError()
    fun finishWithResultOk()
    /**
     * dates is a nullable ArrayList, and the deep-link OperationType may be null too.
     */
    fun showScheduleDates(techVisit: TechnicalVisit, dates: ArrayList<ScheduleDate>?, deepLinkOperation: OperationType?)
}
