/*
 * Declares a budget screen's loading, error, clear, refresh and detail calls, and lets the
 * presenter read the current Contract back from the view.
 */
package app.presenter2

import app.domain.ChannelType
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.Contract

interface BudgetView : ActivityView {

    fun showBudgetLoading()

    fun hideBudgetLoading()
    fun clearBudget()
    fun showBudgetDetail(title: String, host: String?, total: String)
    fun showBudgetError()
    fun refreshBudget()
    fun showBudget(channelType: ChannelType, total: BudgetData?)
    /**
     * The result is nullable, so callers must handle a missing contract.
     */
    fun getContract(): Contract?
}
