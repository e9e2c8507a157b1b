/*
 * BaseView contract; showResults receives the SessionManager directly, and openDiagnosisResult
 * takes a nullable product and a nullable self-diagnosis result.
 */
package app.presenter2

import app.domain.HelpProductType
import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.SupportProduct

/**
 * View of SelfDiagnosisWorkedPresenter (the "self-diagnosis worked?" screen).
 */
interface SupportView : BaseView {
    fun showResults(sessionManager: SessionManager)
    fun setButtonTitle(title: String)
    fun setButtonUrl(url: String)
    fun setResearchVisibility(visible: Boolean)
    /**
     * Two strings, action then label.
     */
    fun trackEvent(action: String, label: String)
    fun openNeedHelpProtocol()
    fun openDiagnosisResult(product: HelpProductType?, diagnosis: SupportProduct.ResultSelfDiagnosis?)
}
