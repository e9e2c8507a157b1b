/*
 * Decides which visit state TechnicalVisitActivityView shows from flags supplied through
 * TariffView, and can look up one technical visit by code. showTariffDetails first dispatches on
 * the operation type when a positive lock interval is given, then picks a display state from the
 * flags. The lookup is asynchronous, so its view call may arrive after that state is shown. Every
 * branch of the dispatch and of the lookup enables notification sending before its view call.
 */
package app.presenter

import app.clock.OperationType
import app.presenter2.TariffView
import app.presenter2.TechnicalVisitActivityView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService

class TechnicalVisitActivityPresenter(
    private val view: TechnicalVisitActivityView,
    private val supportUseCase: SupportUseCase,
    private val contractNotificationInMemoryService: ContractNotificationInMemoryService,
) : BasePresenter(), TariffView {

    override fun showTariffDetails(
        existeOpenVisit: Boolean,
        existePending: Boolean,
        actionType: OperationType?,
        intervalLockVisit: Long?,
        hasVisit: Boolean,
        isLoadDetails: Boolean,
    ) {
        // intervalLockVisit is handed on as the visit code; a null type, or a zero or negative
        // interval, skips the dispatch.
        if (actionType != null && intervalLockVisit != null && intervalLockVisit > 0) {
            handleVisitStatus(actionType, intervalLockVisit)
        }
        // hasVisit takes precedence over the open and pending flags.
        if (hasVisit) {
            view.showVisitEmpty()
            return
        }

        // With neither open nor pending visits, isLoadDetails chooses clearVisit over
        // hideVisitLoading.
        if (!existeOpenVisit && !existePending) {
            if (isLoadDetails) {
                view.clearVisit()
                return
            }
            view.hideVisitLoading()
        } else {
            view.showVisitLoading()
        }
    }
    /**
     * The four technical-visit types look up the visit; any other type, including null, shows the
     * duration directly.
     */
    fun handleVisitStatus(type: OperationType?, visitCode: Long?) {
        when (type) {
            OperationType.TECHNICAL_VISIT,
            OperationType.VISIT_WAITING_SCHEDULING,
            OperationType.TECHNICAL_CANCEL,
            OperationType.TECHNICAL_RESCHEDULING ->
                loadTechnicalVisit(visitCode, type)

            else -> {
                enableSendNotification()
                view.showVisitDuration(visitCode, type)
            }
        }
    }

    /**
     * Matches visits by code; with several matches the first is shown, with none the visit is
     * hidden, and a failed load shows the reminder.
     */
    fun loadTechnicalVisit(visitCode: Long?, type: OperationType?) {
        supportUseCase.getTechnicalVisits().subscribe(
            { technicalVisitList ->
                val technicalVisit =
                    technicalVisitList.filter { technical -> technical.code == visitCode }
                if (technicalVisit.isNotEmpty()) {
                    enableSendNotification()
                    view.showVisitSummary(technicalVisit.first(), type)
                } else {
                    enableSendNotification()
                    view.hideVisit()
                }
            },
            {
                enableSendNotification()
                view.showVisitReminder()
            },
        )
    }
    override fun hideTariff() { supportUseCase.clearQuantitySelected() }

    /**
     * Sets the flag only while the service reports "empty", so a value stored earlier is left as
     * it is.
     */
    private fun enableSendNotification() {
        if (contractNotificationInMemoryService.getSendNotification() == "empty") {
            contractNotificationInMemoryService.setSendNotification(true)
        }
    }

    /**
     * Maps the success flag to the done or error view state.
     */
    override fun setTariffEnabled(success: Boolean) {
        if (success) {
            view.showVisitDone()
        } else {
            view.showVisitError()
        }
    }
}
