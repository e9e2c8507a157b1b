package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface TechnicalVisitActionView : ActivityView {

    /**
     * Without a visit (reasonName null) the dates are looked up by reasonId.
     */
    fun showVisitAction(productType: HelpProductType?, reasonName: TechnicalVisit?, reasonId: String)

    fun clearVisitAction()
    fun showVisitActionRow(type: String, value: String)
}
