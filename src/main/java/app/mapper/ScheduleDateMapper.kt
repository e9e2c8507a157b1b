/*
 * Maps schedule dates to domain dates and delegates each date's periods to the injected time
 * mapper.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ScheduleDateData
import br.com.quaroro.netapp.domain.model.ScheduleDate

open class ScheduleDateMapper(private val scheduleHourMapper: ScheduleTimeMapper) {

    /**
     * A missing friendly date becomes empty text.
     */
    fun toScheduleDate(dates: ScheduleDateData): ScheduleDate {
        return ScheduleDate(dates.dateFriendly.orEmpty(), scheduleHourMapper.toScheduleTimes(dates.schedulePeriod))
    }

    open fun toScheduleDates(dates: List<ScheduleDateData>): MutableList<ScheduleDate> {
        val list = mutableListOf<ScheduleDate>()
        // Each input date adds one entry, in the same order, and an empty input yields an empty
        // mutable list.
        dates.map { list.add(toScheduleDate(it)) }
        return list
    }

}
