package app.presenter2

import app.domain.HelpProductType
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * Contract of SupportPresenter, called by the verification screen. Selecting a reason goes
 * through SupportReasonView.onOptionSelected.
 */
interface NeedHelpVerificationViewModel : SupportReasonView {
    fun loadData()
    fun getReason(): Reason?
    fun sendReasonSelected(helpProductType: HelpProductType?, lineTypeId: Int, productType: String)
    fun onVtReason(reason: Reason)
    fun sendCsat(answer: CsatAnswer, note: String?)
}
