/*
 * Declares a visit detail view with loading, clear, title-value rows, and an item built from a
 * nullable product type and visit.
 */
package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitDetailView : ActivityView {

    fun showVisitDetailLoading()

    fun showVisitDetailItem(title: HelpProductType?, item: TechnicalVisit?)
    fun clearVisitDetail()
    fun showVisitDetailRow(title: String, value: String)
}
