package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import java.util.ArrayList

/**
 * Technical visit scheduling view. Loading can be set with setLoading or ended with hideLoading.
 * Schedule dates arrive as a java.util.ArrayList alongside the visit.
 */
interface TechnicalVisitView4 : BaseView {
    fun showTechnicalVisit(visit: TechnicalVisit, value: ArrayList<ScheduleDate>): Unit
    fun showConfirmation(): Unit
    fun navigateBack(): Unit
    fun setLoading(loading: Boolean): Unit
    fun showMessage(message: String): Unit
    fun showDate(format: String): Unit
    fun showSchedules(): Unit
    fun showEmpty(): Unit
    fun setButtonEnabled(enabled: Boolean): Unit
    fun showTime(time: String): Unit
    fun hideLoading(): Unit
}
