package app.presenter2

import app.clock.OperationType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface TechnicalVisitScheduleView2 : ActivityView {
    /**
     * time is a Long whose unit this interface does not declare.
     */
    fun showTime(time:Long,visit:TechnicalVisit,operationType: OperationType)
    fun showSchedule(visit:TechnicalVisit)
    fun showReschedule(visit:TechnicalVisit)
    fun showOperation(visit:TechnicalVisit,operationType: OperationType)
    fun showConfirm(visit:TechnicalVisit)
    fun showDetails(visit: TechnicalVisit)
}
