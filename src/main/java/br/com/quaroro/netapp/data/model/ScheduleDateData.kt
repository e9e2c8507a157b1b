/*
 * Groups a nullable friendly date string with its list of ScheduleTimeData periods.
 */
package br.com.quaroro.netapp.data.model

import java.util.ArrayList

data class ScheduleDateData(
    val dateFriendly: String?,
    val schedulePeriod: ArrayList<ScheduleTimeData>
)
