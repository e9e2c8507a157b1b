/*
 * Turns a list of schedule time data into domain times, one for one and in order.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ScheduleTimeData
import br.com.quaroro.netapp.domain.model.ScheduleTime

open class ScheduleTimeMapper {

    /**
     * Missing type id and hour texts become empty strings, and a missing max-period flag becomes
     * false. The result is a new ArrayList, which is empty when the input is empty.
     */
    fun toScheduleTimes(timeList: ArrayList<ScheduleTimeData>): ArrayList<ScheduleTime> {
        val list = ArrayList<ScheduleTime>()
        timeList.map { schedule ->
            list.add(
                ScheduleTime(
                    schedule.typeId.orEmpty(),
                    schedule.hourBegin.orEmpty(),
                    schedule.hourEnd.orEmpty(),
                    schedule.maxPeriodExceeded ?: false
                )
            )
        }
        return list
    }
}
