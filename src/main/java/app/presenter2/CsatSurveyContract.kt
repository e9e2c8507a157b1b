/*
 * Declares the survey screen: it supplies the CsatUser, saves an answer with a comment, and shows
 * questions, thanks or errors.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.CsatUser

interface CsatSurveyContract : ActivityView {

    fun getCsatUser(): CsatUser
    /**
     * Only the CsatQuestion argument is nullable; the answer and comment are required.
     */
    fun saveCsatAnswer(question: CsatAnswer, user: CsatQuestion?, comment: String)
    fun showCsatThanks()
    fun showCsatError(message: String, redirect: String, view: String)
    fun showCsatQuestion(title: String, title2: String)
}
