package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * Contract of SelfDiagnosisWorkedPresenter, called by the "self-diagnosis worked?" screen.
 */
interface SelfDiagnosisViewModel : ActivityView {
    fun start()
    fun setResearchText(showResearchTitleDefault: String)
    fun finishSuccess()
    fun finishFailure(productType: HelpProductType?)
    fun sendCsat(answer: CsatAnswer, csatComment: String?)
}
