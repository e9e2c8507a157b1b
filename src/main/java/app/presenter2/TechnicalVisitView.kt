package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.clock.OperationType

/**
 * Activity-backed technical visit scheduling view.
 */
interface TechnicalVisitView : ActivityView {
    fun setButtonEnabled(enabled: Boolean)
    fun showError(contract: String)
    /**
     * Unlike schedule, this also receives the OperationType for the visit.
     */
    fun confirmSchedule(date: ScheduleDate, time: ScheduleTime, visit: TechnicalVisit, operation: OperationType)
    fun schedule(date: ScheduleDate, time: ScheduleTime, visit: TechnicalVisit)
    fun loadVisit(visit: TechnicalVisit)
}
