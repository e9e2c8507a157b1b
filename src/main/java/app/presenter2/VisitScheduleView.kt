/*
 * Declares a visit scheduling view: a TechnicalVisit with nullable dates, day selection by
 * position, and loading, error and enabled states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitScheduleView : BaseView {

    fun showVisitSchedule(item: TechnicalVisit, dates: ArrayList<ScheduleDate>?)

    fun clearVisitSchedule()
    fun setVisitScheduleEnabled(enabled: Boolean)
    fun showVisitScheduleLoading()
    fun hideVisitScheduleLoading()
    fun showVisitScheduleError()
    fun selectVisitDay(position: Int)
}
