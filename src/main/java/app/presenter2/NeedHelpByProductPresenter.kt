package app.presenter2

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason

/**
 * Contract of SupportRequestPresenter, called by the help-by-product screen. Option cards and
 * selection come from SupportReasonView (createOptionView, onOptionSelected).
 */
interface NeedHelpByProductPresenter : SupportReasonView {
    fun loadReasons(helpType: HelpProductType?, section: HelpSection, reasons: List<Reason>?)
    fun retryLoadReasons(helpType: HelpProductType?, helpSection: HelpSection)
}
