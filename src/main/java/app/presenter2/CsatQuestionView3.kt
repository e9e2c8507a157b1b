package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatQuestionView3 : BaseView {
    fun showLoading()
    fun showEmpty()
    /**
     * Requires a SessionManager alongside the question; neither parameter may be null.
     */
    fun showQuestion(question: CsatQuestion, currentView: SessionManager)
    fun hideLoading()
    fun showSent()
    fun showError()
    fun hideError()
    fun showNext()
    fun showComment(comment:String)
    fun showTitle(title:String)
}
