package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * What the band-steering CSAT screen asks of CsatPresenterImpl.
 */
interface CsatQuestionListPresenter : ActivityView {
    fun start()
    fun selectOption(label: String)
    fun sendCsat(answer: CsatAnswer, question: CsatQuestion?)
    fun trackEvent(category: String, action: String, label: String)
}
