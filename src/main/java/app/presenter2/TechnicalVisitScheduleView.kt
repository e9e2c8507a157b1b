package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

import java.util.ArrayList

interface TechnicalVisitScheduleView: BaseView {
    fun setupListeners()
    fun showScheduleEmpty()
    /**
     * dates may be null, and is a mutable java.util.ArrayList rather than a read-only List.
     */
    fun showVisitSchedule(visitDetail: TechnicalVisit, dates: ArrayList<ScheduleDate>?)
    fun setScheduleEnabled(enabled: Boolean)
    fun confirmSchedule()
    fun cancelSchedule()
}
