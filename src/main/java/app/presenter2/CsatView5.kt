package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * showQuestion is handed a SessionManager together with each CsatQuestion.
 */
interface CsatView5 : BaseView {
    fun showFeedback(category: String, description: String, feedback: String)
    fun showSubmitted(): Unit
    fun showComment(comment: String): Unit
    fun showLoading(): Unit
    fun showQuestion(source: CsatQuestion, sessionManager: SessionManager): Unit
    fun hideLoading(): Unit
}
