package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitView : ActivityView {
    /**
     * Without a visit (reasonName null) the dates are looked up by reasonId.
     */
    fun showVisitDetails(productType: HelpProductType?, reasonName: TechnicalVisit?, reasonId: String)
    fun showVisitCode(serviceDetail: String)
    fun hideVisitDetails()
}
