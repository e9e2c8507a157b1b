/*
 * Declares a time-slot picker that shows ScheduleTime slots for a date, the available days with a
 * selected position, an empty state, and the chosen ScheduleDate with its ScheduleTime.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM

interface TimeSlotView : BaseView {

    /**
     * Takes mutable ArrayLists, so callers must pass an ArrayList rather than a read-only List.
     */
    fun showTimeSlots(idealTimes: ArrayList<ScheduleTime>, date: String)
    fun showAvailableDays(availableDays: ArrayList<AvailableDateVM>, position: Int)
    /**
     * Here position is the formatted date String, unlike the Int position in showAvailableDays.
     */
    fun showTimeSlotsForDay(times: ArrayList<ScheduleTime>, position: String)
    fun hideTimeSlots()
    fun showTimeSlotsEmpty()
    fun showSelectedSlot(selectedDate: ScheduleDate, selectedTime: ScheduleTime)
}
