/*
 * Declares a support view that lists Reason options, shows a selection, and reports an error for a
 * product.
 */
package app.presenter2

import app.domain.HelpProductType
import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.Reason

interface ReasonView2 : BaseSupportView {

    fun showReasons(options: List<Reason>, supportType: SessionManager)

    fun clearReasons()
    fun showReasonSelected(option: String, detail: String)
    fun showRecyclerError(product: HelpProductType?)
    /**
     * Overrides a trackEvent inherited through BaseSupportView; all three Strings are required.
     */
    override fun trackEvent(category: String, action: String, label: String)
}
