/*
 * Declares a survey question view with its index, question, rating and error.
 */
package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatQuestionView : BaseView {

    fun showQuestionIndex(index: Int)

    fun clearQuestion()
    /**
     * question is nullable; the SessionManager and position always come with it.
     */
    fun showQuestion(question: CsatQuestion?, sessionManager: SessionManager, currentPosition: Int)
    fun showQuestionError()
    fun setQuestionRating(title: Int)
}
