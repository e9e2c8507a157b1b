/*
 * Extends ActivityView with start, fetching a question for a TechnicalVisit, option-click tracking
 * and sending an answer.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * What the visit-cancellation CSAT screen asks of TechnicalVisitCsatPresenter.
 */
interface CsatSurveyView : ActivityView{
    fun start()
    fun fetchCsatQuestion(technicalVisit: TechnicalVisit)
    fun trackOptionClick(label: String)
    /**
     * The question may be null here, but the answer is required.
     */
    fun sendCsatAnswer(answer: CsatAnswer, question: CsatQuestion?)
}
