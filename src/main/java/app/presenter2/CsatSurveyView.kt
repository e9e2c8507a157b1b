package app.presenter2

import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatSurveyView : ActivityView{
    /**
     * Both the answer and its question are non-null here, unlike CsatAnswerView.showAnswer, which
     * accepts nulls.
     */
    fun showAnswer(csatAnswer: CsatAnswer, question: CsatQuestion)
    fun showMessage(message: String)
    fun showLoading()
    fun showVisit(visit: TechnicalVisit)
}
