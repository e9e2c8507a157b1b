package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * View of TechnicalVisitCsatPresenter (the CSAT asked when a technical visit is cancelled).
 */
interface TechnicalVisitCsatView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun setupView()
    fun loadCsatQuestion()
    fun showCsatQuestion(question: CsatQuestion?, sessionManager: SessionManager)
    fun finishSurvey()
    fun showProtocol(protocolNumber: String)
    fun showCancelError()
    fun setResultOk()
    fun logEvent(label: String)
}
