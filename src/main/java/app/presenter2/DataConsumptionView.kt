/*
 * Declares a single modem's consumption screen: period, summary, detail and chart, each built from
 * a ModemDataConsumption, plus loading, error and hide.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ModemDataConsumption

interface DataConsumptionView : ActivityView {

    fun showConsumptionPeriod(period: String)

    fun hideConsumption()
    /**
     * Detail and summary take the same three values in different orders, so check the Boolean
     * positions at each call.
     */
    fun showConsumptionDetail(isAllowExportDataLoss: Boolean, modem: ModemDataConsumption, isAllowExportAnyNetwork: Boolean)
    fun showConsumptionSummary(modem: ModemDataConsumption, isAllowExportDataLoss: Boolean, isAllowExportAnyNetwork: Boolean)
    fun showConsumptionLoading()
    fun showConsumptionError()
    fun showConsumptionChart(modem: ModemDataConsumption)
}
