/*
 * Drives the list of technical-visit schedules. It shows the selected reason's cost in the title
 * and loads schedule dates, either by an existing visit's code or by the selected reason for a new
 * pending visit. It then shows the list or an error state. showError disables the list, and
 * showVisitDetailItem enables it again before each load.
 */
package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.presenter2.VisitDetailView
import app.presenter2.VisitListView
import java.net.HttpURLConnection
import app.usecase.SupportUseCase
import app.util2.formatCurrency
import app.domain.HelpProductType

class TechnicalVisitChargeInfoPresenter(
    private val view: VisitListView,
    private val supportUseCase: SupportUseCase,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), VisitDetailView {

    override fun showVisitDetailLoading() {
        // When no reason is selected, the cost is null and the title gets null.
        val cost = supportUseCase.getSelectedReason()?.let { selectedReason ->
            formatCurrency(selectedReason.cost)
        }
        view.showVisitListTitle(cost)
    }

    private fun showError(errorCode: Int) {
        // 404 shows the empty state and 500 hides the loading. Any other code only disables the
        // list.
        when (errorCode) {
            HttpURLConnection.HTTP_NOT_FOUND -> view.showVisitListEmpty()
            HttpURLConnection.HTTP_INTERNAL_ERROR -> view.hideVisitListLoading()
        }
        view.setVisitListEnabled(false)
    }

    override fun showVisitDetailRow(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent("minha-exemplo-res-app:suporte:solicitar-visita", action, label)
    }

    override fun showVisitDetailItem(screen: HelpProductType?, technicalVisit: TechnicalVisit?) {
        view.setVisitListEnabled(true)
        // Without a visit, a pending visit with code 0 is created, and dates are fetched by the
        // selected reason's id. With no reason selected, the error path runs.
        if (technicalVisit == null) {
            val pendingVisit = supportUseCase.createPendingVisit(0L)
            val selectedReason = supportUseCase.getSelectedReason()
            if (selectedReason == null) {
                showError(HttpURLConnection.HTTP_INTERNAL_ERROR)
            } else {
                getSchedulesByReason(selectedReason.id.toString(), pendingVisit)
            }
        } else {
            getSchedules(technicalVisit.code, technicalVisit)
        }
    }

    override fun clearVisitDetail() {
        view.clearVisitList()
        view.showVisitListLoading()
        // Along with clearing the list and showing loading, this sets the outage notification flag
        // on the use case to true.
        supportUseCase.setOutageNotification(true)
    }

    fun getSchedules(callRequestCode: Long, techVisit: TechnicalVisit) {
        // The result is cast to ArrayList<ScheduleDate>. Any failure is shown as an internal
        // error.
        supportUseCase.getScheduleDates(callRequestCode)
            .subscribe(
                { schedulesDate ->
                    showSchedules(techVisit, schedulesDate as ArrayList<ScheduleDate>)
                },
                {
                    showError(HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            )
    }

    fun getSchedulesByReason(reason: String, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDatesByReason(reason, ConsultType.REASON_CODE)
            .subscribe(
                { schedulesDate ->
                    showSchedules(techVisit, schedulesDate as ArrayList<ScheduleDate>)
                },
                {
                    showError(HttpURLConnection.HTTP_INTERNAL_ERROR)
                }
            )
    }

    private fun showSchedules(technicalVisit: TechnicalVisit, schedulesDate: ArrayList<ScheduleDate>?) {
        // Only a non-null empty list counts as "not found". A null list goes to the else branch
        // and is passed to the view.
        if (schedulesDate?.size == 0) {
            showError(HttpURLConnection.HTTP_NOT_FOUND)
        } else {
            view.showVisitList(technicalVisit, schedulesDate)
        }
    }

    companion object
}
