/*
 * Orders ScheduleDateData by dateFriendly parsed as dd-MM-yyyy; comparing the raw text would rank
 * day 02 of any year before day 15.
 */
package app.data

import app.util2.DateHelper
import br.com.quaroro.netapp.data.model.ScheduleDateData

class ScheduleDateOrderComparator : Comparator<ScheduleDateData> {

    override fun compare(firstScheduleDate: ScheduleDateData, secondScheduleDate: ScheduleDateData): Int {
        return compareValues(
            DateHelper.parseDate(firstScheduleDate.dateFriendly, "dd-MM-yyyy"),
            DateHelper.parseDate(secondScheduleDate.dateFriendly, "dd-MM-yyyy")
        )
    }
}
