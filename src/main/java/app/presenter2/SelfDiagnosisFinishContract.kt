/*
 * Activity-bound CSAT finish that shows a comment and a loading state, and submits a CsatAnswer
 * with a code.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

interface SelfDiagnosisFinishContract: ActivityView {
    fun showCsatComment(answerComment: String)
    fun showCsatLoading()
    fun submitCsatAnswer(answer: CsatAnswer, code: String)
}
