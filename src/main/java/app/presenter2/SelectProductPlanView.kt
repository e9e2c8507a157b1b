/*
 * Budget screen on a base view in which attributes, summary and details each take a ChannelType.
 * The channel is required even where the accompanying data objects may be null, so an
 * implementation can always branch on the channel before touching the data. The summary also
 * carries a fromTesterDownGrade flag, and the remaining calls handle loading, clearing and
 * enablement.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.AtributeMobileRemote
import br.com.quaroro.netapp.domain.model.BudgetData

import app.domain.ChannelType

interface SelectProductPlanView: BaseView {
    /**
     * attributes and marketPrice may both be null.
     */
    fun showBudgetAttributes(
        attributes: AtributeMobileRemote?,
        channel: ChannelType,
        marketPrice: BudgetData?
    )

    /**
     * budget may be null here too.
     */
    fun showBudgetSummary(
        budget: BudgetData?,
        channel: ChannelType,
        fromTesterDownGrade: Boolean
    )

    /**
     * Details need only the channel, unlike the two data-bearing calls above.
     */
    fun showBudgetDetails(channel: ChannelType)
    fun showBudgetLoading()
    fun clearBudget()
    fun setBudgetEnabled(enabled: Boolean)
}
