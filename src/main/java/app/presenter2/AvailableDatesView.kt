/*
 * Declares a date picker that lists ScheduleDate entries, selects a date by list position or a
 * time within a date, and toggles loading.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM

interface AvailableDatesView : ActivityView {

    fun selectDate(item: AvailableDateVM, position: Int)
    fun selectTime(item: AvailableDateVM, selectedTime: ScheduleTime)
    /**
     * Takes a mutable ArrayList, not a read-only List.
     */
    fun showAvailableDates(dates: ArrayList<ScheduleDate>)
    fun setDatesLoading(loading: Boolean)
}
