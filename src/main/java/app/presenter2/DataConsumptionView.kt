package app.presenter2

import br.com.quaroro.netapp.domain.model.ModemDataConsumption

interface DataConsumptionView : ActivityView {

    fun showConsumptionPeriod(period: String)

    fun hideConsumption()
    /**
     * Both consumption calls take one non-null ModemDataConsumption plus two Boolean flags.
     */
    fun showConsumptionDetail(errorConnection: Boolean, android: ModemDataConsumption, subject: Boolean)
    fun showConsumptionSummary(email: ModemDataConsumption, success: Boolean, usedData: Boolean)
    fun showConsumptionLoading()
    fun showConsumptionError()
    fun showConsumptionChart(android: ModemDataConsumption)
}
