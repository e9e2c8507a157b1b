package app.presenter2

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * Contract of SupportSolutionsPresenter, called by the help-by-product screen. Option cards and
 * selection come from SupportReasonView (createOptionView, onOptionSelected).
 */
interface CsatView : CsatBaseView, SupportReasonView {

    fun sendCsat(answer: CsatAnswer, plain: String?);
    fun loadOptions(productType: HelpProductType?, section: HelpSection?, list: List<Reason>?);
    fun retryLoad(productType: HelpProductType?, helpSection: HelpSection?);
}
