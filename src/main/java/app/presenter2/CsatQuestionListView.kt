/*
 * Extends BaseView with listener setup, loading toggles, showing a nullable question, option and
 * send callbacks, and Wi-Fi settings navigation.
 */
package app.presenter2

import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatQuestionListView : BaseView{
    fun setupListeners()
    fun showLoading()
    fun hideLoading()
    /**
     * Like TechnicalVisitCsatView, requires a SessionManager alongside the question.
     */
    fun showQuestion(question: CsatQuestion?, instance: SessionManager)
    fun onCsatOptionClick(label: String)
    /**
     * Sending takes a built CsatAnswer, while the option click takes only a label string.
     */
    fun onCsatSendClick(csatAnswer: CsatAnswer)
    fun navigateToWifiSettings()
}
