/*
 * Builds a 21-day calendar grid from a list of ScheduleDate, starting at the week start of the
 * first date, and marks the days that have a schedule. It sends time-slot and selection calls to
 * TimeSlotView with a long formatted date. dateListPosition records the grid index of the first
 * available day; it is set only while it is -1, so a later showAvailableDates call keeps the index
 * from the first one.
 */
package app.presenter

import app.clock.BrazilLocaleHolder
import app.presenter2.AvailableDatesView
import app.presenter2.TimeSlotView
import app.util2.DateHelper
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.presentation.view.model.AvailableDateVM
import java.util.ArrayList
import java.util.Calendar

class SchedulePresenter(
    private val view: TimeSlotView
) : BasePresenter(), AvailableDatesView {

    private var dates = arrayListOf<ScheduleDate>()
    /**
     * Stays -1 until some grid day matches a schedule, and is never reset afterwards.
     */
    private var dateListPosition = -1

    override fun showAvailableDates(dateList: ArrayList<ScheduleDate>) {
        dates = dateList
        val dates = generateCalendarList(dateList)
        view.showAvailableDays(dates, dateListPosition)
    }

    override fun selectDate(item: AvailableDateVM, position: Int) {
        item.schedule?.also {
            // The first grid position uses a different view method from the other positions.
            if (position == 0) view.showTimeSlots(it.schedulePeriod, formatDate(it.date)) else
                view.showTimeSlotsForDay(it.schedulePeriod, formatDate(it.date))
        }
    }

    override fun setDatesLoading(isLoading: Boolean) =
        if (isLoading) view.showTimeSlotsEmpty() else view.hideTimeSlots()


    override fun selectTime(date: AvailableDateVM, hour: ScheduleTime) {
        date.schedule?.let { view.showSelectedSlot(it, hour) }
    }

    private fun generateCalendarList(
        periods: ArrayList<ScheduleDate>
    ): ArrayList<AvailableDateVM> {
        // Needs a non-empty list, because periods[0] throws on an empty one. The returned Calendar
        // is moved forward in place as the loop runs.
        val startDate = DateHelper.getWeekStart(periods[0].date)
        val data = ArrayList<AvailableDateVM>()
        var count = 0

        // Stops date lookups once as many days have matched as there are periods.
        val hasData = { periods.size > count }

        // Covers exactly 21 days from the week start; periods past that are never shown.
        for (i in 0..20) {
            var availableDays: ScheduleDate? = null
            if (hasData()) {
                availableDays = findScheduleForDay(periods, startDate)
                if (availableDays != null) {
                    count++

                    if (dateListPosition == -1) {
                        dateListPosition = i
                    }
                }
            }

            // selected is true only on the day of the first match, because later days either have
            // count above 1 or a null schedule.
            data.add(
                AvailableDateVM(
                    label = "${startDate[Calendar.DAY_OF_MONTH]}",
                    schedule = availableDays,
                    selected = count == 1 && availableDays != null
                )
            )
            startDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        return data
    }

    /**
     * Lowercases only the last space-separated word of the long date with the Brazil locale, so a
     * text ending in " Março" ends in " março". Text with no spaces is lowercased whole.
     */
    private fun formatDate(date: String): String {
        val longDate = DateHelper.toLongDateText(date = date, inputFormat = "dd-MM-yyyy")
        val day = longDate
            .split(" ")
            .last()

        return "${longDate.removeSuffix(day)}${day.lowercase(BrazilLocaleHolder.brazilLocale)}"
    }

    private fun findScheduleForDay(
        periods: ArrayList<ScheduleDate>,
        currentCalendar: Calendar
    ): ScheduleDate? {
        // Matching compares dd-MM-yyyy strings, so each ScheduleDate.date must use that exact
        // format or it never matches.
        val formattedDate = DateHelper.formatDate(currentCalendar.time, "dd-MM-yyyy")

        return periods.find { formattedDate == it.date }
    }

    companion object
}
