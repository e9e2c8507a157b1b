/*
 * Declares a visit list fed by a TechnicalVisit and its dates, with title, loading, empty and
 * enabled states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitListView : BaseView {

    /**
     * The visit is required; the date list may be null.
     */
    fun showVisitList(item: TechnicalVisit, dates: ArrayList<ScheduleDate>?)

    fun showVisitListTitle(title: String?)
    fun clearVisitList()
    fun setVisitListEnabled(enabled: Boolean)
    fun showVisitListLoading()
    fun hideVisitListLoading()
    fun showVisitListEmpty()
}
