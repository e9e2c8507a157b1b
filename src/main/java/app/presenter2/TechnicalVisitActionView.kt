package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface TechnicalVisitActionView : ActivityView {

    /**
     * Type, visit and value are all non-null here.
     */
    fun showVisitAction(view: HelpProductType, item: TechnicalVisit, value: String)

    fun clearVisitAction()
    fun showVisitActionRow(type: String, value: String)
}
