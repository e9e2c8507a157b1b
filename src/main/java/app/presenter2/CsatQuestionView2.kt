package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

import app.manager.SessionManager

interface CsatQuestionView2: BaseView {
    fun showQuestionMessage(title: String?, question: String?, subtitle: String?)
    fun showQuestionTitle(subQuestion: String?)
    /**
     * Takes a String; showQuestion below is the method that receives a SessionManager.
     */
    fun showQuestionAnswer(sessionManager: String?)
    fun showQuestionNext()
    fun setQuestionEnabled(enabled: Boolean)
    fun showQuestionEmpty()
    /**
     * Both answer and sessionManager may be null.
     */
    fun showQuestion(answer: CsatQuestion?, sessionManager: SessionManager?)
    fun showQuestionLoading()
    fun hideQuestion()
}
