/*
 * Drives the technical visit detail screen: loadVisit sets up buttons, warnings, listeners and
 * CSAT data, then, if an operation type was passed in, routes it through handleVisitAction to
 * rescheduling or cancellation. Both remote flows post a delayed loading indicator on a Handler
 * and subscribe to a SupportUseCase call, updating the view from the success or error consumer.
 * Visit status decides which state the view binds and which screen path is tracked; statuses other
 * than the three handled ones do nothing.
 */
package app.presenter

import android.os.Handler
import app.clock.OperationType
import app.presenter2.TechnicalVisitDetailView
import app.presenter2.TechnicalVisitDetailContract
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus
import io.reactivex.functions.Consumer

class TechnicalVisitDetailPresenter(private val view: TechnicalVisitDetailView, private val supportUseCase: SupportUseCase, private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), TechnicalVisitDetailContract {
    override fun followVisit(technicalVisit: TechnicalVisit) {
        view.openTechnicianWebView(technicalVisit.code)
    }

    fun handleVisitAction(visit: TechnicalVisit, operationType: OperationType) {
        // Operation types other than rescheduling and cancel are ignored, so loadVisit can pass
        // any type through.
        when (operationType) {
            OperationType.TECHNICAL_RESCHEDULING -> startSchedule(visit.code, visit, operationType)
            OperationType.TECHNICAL_CANCEL -> cancelVisit(visit)
            else -> {
            }
        }

    }

    override fun loadStatus(technicalVisit: TechnicalVisit) {
        when (technicalVisit.status) {
            TechnicalVisitStatus.PENDING_SCHEDULE -> view.bindPendingState(technicalVisit)
            TechnicalVisitStatus.SCHEDULED -> view.bindOpenState()
            TechnicalVisitStatus.UNDER_ANALYSIS -> view.bindAnalysisState()
            else -> {
            }
        }
    }

    override fun confirmFollow(technicalVisit: TechnicalVisit) {
        when (technicalVisit.status) {
            TechnicalVisitStatus.PENDING_SCHEDULE -> view.trackScreen("/suporte/visita-tecnica/detalhes/pendente/")
            TechnicalVisitStatus.SCHEDULED -> view.trackScreen("/suporte/visita-tecnica/detalhes/aberta/")
            TechnicalVisitStatus.UNDER_ANALYSIS -> view.trackScreen("/suporte/visita-tecnica/detalhes/em-analise/")
            else -> {
            }
        }
    }

    override fun cancelVisit(technicalVisit: TechnicalVisit) {
        // The loading indicator is shown after a short delay
        val handler = Handler()
        val showLoading = Runnable { view.setLoading(true) }
        // With the 100 ms delay, a response that arrives sooner can remove the runnable before the
        // indicator appears.
        handler.postDelayed(showLoading, 100L)

        // On success the screen finishes with an OK result and the protocol screen opens with the
        // returned number; on error the pending indicator is removed, loading is cleared and a
        // cancel error is shown.
        supportUseCase.getVisitProtocol(technicalVisit)
                .subscribe(Consumer { protocol ->
                    view.finishWithResultOk()
                    view.setTitle("cancelar-visita-tecnica")
                    view.openProtocolScreen(protocol.number)
                }, Consumer { throwable ->
                    handler.removeCallbacks(showLoading)
                    view.setLoading(false)
                    view.showCancelError()
                })
    }

    override fun loadVisit(technicalVisit: TechnicalVisit, operationType: OperationType?) {
        view.requestFollow()
        if (!technicalVisit.isCancelable) {
            view.hideCancelButton()
        }
        // Non-reschedulable visits are split by reason: with a non-empty reason the button stays
        // and a warning is shown, with an empty reason the button is hidden.
        if (!technicalVisit.isReschedulable && technicalVisit.reasonSchedule.isNotEmpty()) {
            view.showRescheduleWarning(technicalVisit.reasonSchedule)
        }
        if (!technicalVisit.isReschedulable && technicalVisit.reasonSchedule.isEmpty()) {
            view.hideRescheduleButton()
        }

        view.setupListeners()
        view.setCsatData(remoteConfigUseCase.csatInfoSecondary)
        // Only a non-null operation type starts a follow-up action, and only after all the view
        // setup above has run.
        operationType?.let {
            handleVisitAction(technicalVisit, operationType)
        }
    }

    override fun startSchedule(code: Long, techVisit: TechnicalVisit, operationType: OperationType?) {
        // The loading indicator is shown after a short delay
        val handler = Handler()
        val showLoading = Runnable { view.setLoading(true) }
        handler.postDelayed(showLoading, 100L)

        supportUseCase.getScheduleDates(code)
                .subscribe(Consumer { dates ->
                    if (dates.size == 0) {
                        view.showDateUnavailableError()
                    } else {
                        view.showScheduleDates(techVisit, dates as ArrayList<ScheduleDate>, operationType)
                    }
                    // Both consumers remove the pending runnable and clear loading, so the
                    // indicator does not stay on after the dates call ends.
                    handler.removeCallbacks(showLoading)
                    view.setLoading(false)
                }, Consumer { throwable ->
                    view.showDateServiceError()
                    handler.removeCallbacks(showLoading)
                    view.setLoading(false)
                })

    }

}
