/*
 * Handles a visit-scheduling step. showScheduleSlot saves the chosen quantity, builds a pending
 * visit and, when a reason is selected, fetches dates by reason code and shows them. A missing
 * reason, a failed fetch or an empty list all go through handleError, which changes the loading
 * state and disables scheduling. confirmSchedule reports how many distinct product points exist.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.RemoteControlSelectPointsContract
import app.presenter2.VisitScheduleView
import app.usecase.SupportUseCase

import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

class RemoteControlSelectPointsPresenter(private val view: VisitScheduleView, private val supportUseCase: SupportUseCase, private val supportInMemoryService: SupportInMemoryService) : BasePresenter(), RemoteControlSelectPointsContract {

    override fun showScheduleSlot(productType: HelpProductType?, quantity: String) {
        // Scheduling is enabled up front; handleError turns it off again if any later step fails.
        view.setVisitScheduleEnabled(true)
        supportInMemoryService.saveQuantitySelected(quantity)
        val technicalVisit = supportUseCase.createPendingVisit(0)
        val reason = supportUseCase.getSelectedReason()

        // Without a selected reason no request is made and the error path runs with code 500.
        reason?.run {
            loadSchedules(id.toString(), technicalVisit)
        } ?: run {
            handleError(500)
        }
    }

    override fun clearSchedule() {
        view.clearVisitSchedule()
    }

    override fun showScheduleLoading() {
        supportInMemoryService.removeQuantitySelected()
    }

    fun loadSchedules(reason: String, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDatesByReason(reason, ConsultType.REASON_CODE).subscribe({ dates ->
            showScheduleList(techVisit, dates as ArrayList<ScheduleDate>)
        }, {
            handleError(500)
        })
    }

    fun showScheduleList(visit: TechnicalVisit, dates: ArrayList<ScheduleDate>?) {
        // Only a non-null empty list counts as 404. A null list is passed to the view unchanged.
        if (dates != null && dates.isEmpty()) {
            handleError(404)
        } else {
            view.showVisitSchedule(visit, dates)
        }
    }

    fun handleError(errorCode: Int) {
        // 500 calls showVisitScheduleLoading and 404 calls hideVisitScheduleLoading. Any other
        // code only reaches the disable step below, which every code reaches.
        when (errorCode) {
            500 -> {
                view.showVisitScheduleLoading()
            }
            404 -> {
                view.hideVisitScheduleLoading()
            }
        }
        view.setVisitScheduleEnabled(false)
    }

    override fun confirmSchedule() {
        // Counts unique pointId values, e.g. points A, A, B give 2. On error the view shows an
        // error and gets 0.
        supportUseCase.getProductsPoints().subscribe({ products ->
            view.selectVisitDay(products.distinctBy { it.pointId }.size)
        }, {
            view.showVisitScheduleError()
            view.selectVisitDay(0)
        })
    }
}
