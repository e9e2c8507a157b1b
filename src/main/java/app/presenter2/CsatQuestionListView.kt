package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatQuestionListView : BaseView{
    fun showLoading()
    fun showEmpty()
    fun hideLoading()
    /**
     * Like CsatQuestionView3, requires a SessionManager alongside the question.
     */
    fun showQuestion(question:CsatQuestion, instance: SessionManager)
}
