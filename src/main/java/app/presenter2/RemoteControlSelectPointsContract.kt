/*
 * Declares schedule slots keyed by a nullable HelpProductType, with loading, clear and confirm.
 */
package app.presenter2

import app.domain.HelpProductType

interface RemoteControlSelectPointsContract : ActivityView {

    fun showScheduleSlot(type: HelpProductType?, value: String)
    fun showScheduleLoading()
    fun clearSchedule()
    fun confirmSchedule()
}
