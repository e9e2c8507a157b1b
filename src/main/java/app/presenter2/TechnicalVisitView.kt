package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.clock.OperationType

/**
 * What the technical visit confirmation screen asks of TechnicalVisitPresenter.
 */
interface TechnicalVisitView : ActivityView {
    fun setResearchButtonText(showResearchTitleDefault: String)
    fun loadConfirmation(scheduleDate: ScheduleDate, scheduleTime: ScheduleTime, technicalVisit: TechnicalVisit)
    /**
     * Unlike loadConfirmation, this also receives the OperationType of the deep link, if any.
     */
    fun scheduleTechnicalVisit(scheduleDate: ScheduleDate, scheduleTime: ScheduleTime, technicalVisit: TechnicalVisit, operation: OperationType?)
    fun retrySchedule(technicalVisit: TechnicalVisit)
    fun setUpdateRegistration(checked: Boolean)
}
