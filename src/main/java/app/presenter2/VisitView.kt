package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

interface VisitView : ActivityView {
    /**
     * All three arguments are non-null; showVisitCode reuses the serviceDetail string.
     */
    fun showVisitDetails(type: HelpProductType, detail: TechnicalVisit, serviceDetail: String)
    fun showVisitCode(serviceDetail: String)
    fun hideVisitDetails()
}
