package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitDetailView : ActivityView {

    fun showVisitDetailLoading()

    /**
     * The product type is required; the TechnicalVisit may be null.
     */
    fun showVisitDetailItem(title: HelpProductType, item: TechnicalVisit?)
    fun clearVisitDetail()
    fun showVisitDetailRow(title: String, value: String)
}
