/*
 * CSAT question screen on a base view that shows a question alongside a SessionManager, plus
 * three-part messages, a title, an answer URL, a next step, enablement, and empty, loading and
 * hidden states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

import app.manager.SessionManager

interface SelfDiagnosisFinishView: BaseView {
    fun showQuestionMessage(category: String, action: String, label: String)
    fun showQuestionTitle(title: String)
    /**
     * The answer is passed as a URL string, not as a CsatQuestion field.
     */
    fun showQuestionAnswer(url: String)
    fun showQuestionNext()
    fun setQuestionEnabled(enabled: Boolean)
    fun showQuestionEmpty()
    /**
     * The question may be null.
     */
    fun showQuestion(question: CsatQuestion?, sessionManager: SessionManager)
    /**
     * Loading and hiding take no arguments, so the view must track which question it is showing.
     */
    fun showQuestionLoading()
    fun hideQuestion()
}
