package app.presenter2

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

/**
 * Besides sendAnswer, declares the same showOptions and showReasons as CsatReasonsView.
 */
interface CsatView : CsatBaseView {

    fun sendAnswer(answer: CsatAnswer, helpName: String);
    fun showOptions(product: HelpProductType, section: HelpSection);
    fun showReasons(product: HelpProductType, helpSection: HelpSection, reasons: List<Reason>);
}
