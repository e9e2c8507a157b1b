/*
 * Loads available dates for a technical visit and shows them or a failure state. showVisitAction
 * enables scheduling. For an existing visit it fetches dates by the visit's code; without one it
 * builds a pending visit, fetches dates by reason and saves a change-modem reason. Results go
 * through showScheduleList, and empty lists or request errors go through handleStatusCode, which
 * disables scheduling.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.TechnicalVisitActionView
import app.presenter2.TechnicalVisitScheduleView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

internal class TechnicalVisitSchedulePresenter(
    private val view: TechnicalVisitScheduleView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), TechnicalVisitActionView {

    /**
     * Only a list with zero items counts as empty. For example, three dates reach
     * showVisitSchedule and zero dates become a 404. A null list compares unequal to 0, so it is
     * passed to the view as null.
     */
    private fun showScheduleList(technicalVisit: TechnicalVisit, datesList: ArrayList<ScheduleDate>?) {
        if (datesList?.count() == 0) handleStatusCode(404)
        else {
            view.showVisitSchedule(technicalVisit, datesList)
        }
    }

    /**
     * Any error from the request is mapped to 500, whatever its cause.
     */
    fun loadSchedulesByReason(reason: String, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDatesByReason(
            reason = reason,
            consultType = ConsultType.REASON_CODE
        )
            .subscribe(
                { datesList ->
                    showScheduleList(techVisit, datesList as ArrayList<ScheduleDate>)
                },
                {
                    handleStatusCode(HTTP_INTERNAL_ERROR)
                }
            )
    }

    fun loadSchedulesByCode(code: Long, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDates(code)
            .subscribe(
                { datesList ->
                    showScheduleList(techVisit, datesList as ArrayList<ScheduleDate>)
                },
                {
                    handleStatusCode(HTTP_INTERNAL_ERROR)
                }
            )
    }

    /**
     * 404 calls cancelSchedule and 500 calls confirmSchedule. Any other code goes straight to
     * disabling scheduling, which happens in every case.
     */
    private fun handleStatusCode(statusCode: Int) {
        when (statusCode) {
            HTTP_NOT_FOUND -> view.cancelSchedule()
            HTTP_INTERNAL_ERROR -> view.confirmSchedule()
        }
        view.setScheduleEnabled(false)
    }

    override fun clearVisitAction() {
        view.setupListeners()
        view.showScheduleEmpty()
        supportUseCase.setOutageNotification(true)
    }

    /**
     * setScheduleEnabled(true) here is undone by handleStatusCode when the list is empty or the
     * request fails.
     */
    override fun showVisitAction(productType: HelpProductType?, visit: TechnicalVisit?, reasonId: String) {
        view.setScheduleEnabled(true)
        if (visit == null) {
            loadSchedulesByReason(
                reason = reasonId,
                techVisit = supportUseCase.createPendingVisit(0)
            )
            supportInMemoryService.saveReason(Reason.createChangeModem())
        } else {
            loadSchedulesByCode(
                code = visit.code,
                techVisit = visit
            )
        }
    }

    override fun showVisitActionRow(action: String, label: String) {
        firebaseAnalyticsService.logEvent(
            "example-res-app:suporte:solicitar-visita",
            action,
            label
        )
    }

    companion object {

        private const val HTTP_NOT_FOUND = 404

        private const val HTTP_INTERNAL_ERROR = 500
    }
}
