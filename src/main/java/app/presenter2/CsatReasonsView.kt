/*
 * Extends CsatBaseView; both calls take a HelpProductType and HelpSection, showReasons also a
 * Reason list.
 */
package app.presenter2

import app.domain.HelpProductType
import app.domain.HelpSection
import br.com.quaroro.netapp.domain.model.Reason

interface CsatReasonsView : CsatBaseView {

    fun showOptions(product: HelpProductType, section: HelpSection);
    fun showReasons(product: HelpProductType, helpSection: HelpSection, reasons: List<Reason>);

}
