/*
 * Declares a data-consumption list screen that receives per-modem and consolidated consumption
 * lists, a limit text and a footer, and switches among loading, empty, error and retry states. It
 * also takes a File to export or share, and an event name to track. Visibility, enabled state and
 * loading each have a Boolean setter beside the separate show and hide calls.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ConsolidatedConsumption
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import java.io.File

interface ConsumptionListView : BaseView {

    fun showConsumptionListLoading()

    fun hideConsumptionList()
    fun showConsumptionLimit(consumptionLimit: String)
    fun showModemConsumptions(modems: List<ModemDataConsumption>)
    fun trackEvent(eventName: String)
    fun setConsumptionListEnabled(enabled: Boolean)
    fun showConsumptionListEmpty()
    fun showConsumptionListError(message: String)
    fun setConsumptionListVisible(visible: Boolean)
    fun clearConsumptionList()
    fun showConsumptionListMessage(message: String)
    fun setConsumptionListLoading(loading: Boolean)
    fun refreshConsumptionList()
    fun hideConsumptionListError()
    fun exportConsumption(file: File)
    fun shareConsumption(file: File)
    fun showConsumptionListFooter(footer: String)
    fun showConsumptionListRetry()
    fun hideConsumptionListEmpty()
    fun showConsolidatedConsumptions(consumptions: List<ConsolidatedConsumption>)
    fun hideConsumptionChartLoading()
}
