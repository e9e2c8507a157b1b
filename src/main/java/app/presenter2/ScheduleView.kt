package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface ScheduleView : BaseView {
    fun setSubtitle(text: String)
    fun setupMonth(month: String)
    fun confirmAction(visit: TechnicalVisit, date: String, time: String)
    fun setContact(contact: ContactInformation)
    fun setContactVisible(visible: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showLoading()
    fun hideLoading()
    fun showError(code: String)
    /**
     * Takes an ArrayList specifically, so a read-only List cannot be passed directly.
     */
    fun showDates(dateList: ArrayList<ScheduleDate>, current: TechnicalVisit)
    /**
     * Date, time and type arrive as strings; the contract comes as a Contract object.
     */
    fun setScheduleVisit(date: String, time: String, type: String, contractNumber: Contract, isFacelift: Boolean, phoneNumber: String)
    fun setEmpty(emptyVisible: Boolean)
    fun closeScreen()
    fun updateToolbarTitle()
    fun executeEditMode()
    fun nextDate()
    fun previousDate()
    fun selectDatesOnBackPress()
    fun configSelectedDate()
    fun selectTime()

}
