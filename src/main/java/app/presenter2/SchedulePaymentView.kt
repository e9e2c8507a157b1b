/*
 * Payment scheduling on a base view that shows ScheduleData, a date message that may be null, done
 * and error states, and contact details where contact, credential and click value may all be null,
 * with clearing and an onComplete call.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.UserCredential

interface SchedulePaymentView: BaseView {
    fun showSchedule(item: ScheduleData)
    fun showScheduleDate(message: String?)
    fun showScheduleDone()
    fun showScheduleError()
    fun showScheduleContact(contact: ContactInformation?, credential: UserCredential?, onClick: String?)
    fun clearSchedule()
    fun onComplete()
}
