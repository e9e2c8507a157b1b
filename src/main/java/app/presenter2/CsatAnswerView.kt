/*
 * Extends ActivityView with showing an answer and its question, both nullable, plus error,
 * three-string message and loading calls.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

interface CsatAnswerView : ActivityView{
    fun showAnswer(csatAnswer:CsatAnswer?,question: CsatQuestion?)
    fun showError(message:String)
    fun showMessage(message:String,load_data:String,state_info:String)
    fun showLoading()
}
