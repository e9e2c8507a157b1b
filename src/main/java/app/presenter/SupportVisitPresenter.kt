/*
 * Loads available technical-visit schedule dates and hands them to the slot view, either by an
 * existing visit's code or, when no visit is given, by a reason id with a freshly created pending
 * visit. Both loads feed handleSchedules. An empty list and request failures go to
 * handleErrorCode, which picks a view reaction by status code and then disables the slots.
 * showVisitDetails enables the slots first, so a later error turns them off again.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.TechnicalVisitSlotView
import app.presenter2.VisitView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

class SupportVisitPresenter(
    private val view: TechnicalVisitSlotView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), VisitView {

    override fun showVisitDetails(productType: HelpProductType?, visit: TechnicalVisit?, reasonId: String) {
        view.setSlotsEnabled(true)
        // When visit is null, a pending visit is created with 0 and the reason is saved in memory.
        // reasonId.toInt() throws NumberFormatException for a non-numeric id, after the schedule
        // request has already been started.
        visit?.run { loadSchedule(code, this) } ?: run {
            loadScheduleByReason(reasonId, supportUseCase.createPendingVisit(0))
            supportInMemoryService.saveReason(Reason.createChangeTv(reasonId.toInt()))
        }
    }

    private fun handleSchedules(visit: TechnicalVisit, scheduleList: ArrayList<ScheduleDate>?) {
        // Only a non-null empty list counts as not found; a null list is passed to the view
        // unchanged.
        if (scheduleList != null && scheduleList.size == 0) {
            handleErrorCode(RESULT_NOT_FOUND)
        } else {
            view.showVisitSlots(visit, scheduleList)
        }
    }

    override fun hideVisitDetails() {
        view.setupListeners()
        view.showSlotsEmpty()
        supportUseCase.setOutageNotification(true)
    }

    override fun showVisitCode(label: String) {
        firebaseAnalyticsImplService.logEvent(
            CATEGORY_VISIT,
            CATEGORY_TYPE,
            label
        )
    }

    private fun loadSchedule(visitCode: Long, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDates(visitCode).subscribe(
            { handleSchedules(techVisit, it as ArrayList<ScheduleDate>) },
            { handleErrorCode(RESULT_INTERNAL_SERVER_ERROR) }
        )
    }

    private fun loadScheduleByReason(reason: String, techVisit: TechnicalVisit) {
        supportUseCase.getScheduleDatesByReason(reason, ConsultType.REASON_CODE)
            .subscribe(
                { handleSchedules(techVisit, it as ArrayList<ScheduleDate>) },
                { handleErrorCode(RESULT_INTERNAL_SERVER_ERROR) }
            )
    }

    private fun handleErrorCode(httpErrorCode: Int) {
        // Codes other than 404 and 500 trigger no view call, but the slots are still disabled.
        when (httpErrorCode) {
            RESULT_NOT_FOUND -> view.cancelSlot()
            RESULT_INTERNAL_SERVER_ERROR -> view.confirmSlot()
        }
        view.setSlotsEnabled(false)
    }

    companion object {
        private const val CATEGORY_VISIT = "minha_beta_res_app:autoatendimento_agendar_visita_solicitacao_de_troca_de_equipamento_de_tv"
        private const val CATEGORY_TYPE = "clique"
        private const val RESULT_NOT_FOUND = 404
        private const val RESULT_INTERNAL_SERVER_ERROR = 500
    }
}
