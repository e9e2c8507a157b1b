package app.listener

import br.com.quaroro.netapp.domain.model.ModemDataConsumption

/**
 * Told what a data consumption row asks for: the month's PDF, sharing it, help, or another modem.
 */
interface DataConsumptionListener {
    fun onPdfDownloadRequested(month: String, modem: ModemDataConsumption)
    fun onShareRequested(month: String, modem: ModemDataConsumption)
    fun onNeedHelpClicked(needHelpButtonText: String)
    fun onModemSelected(modem: ModemDataConsumption)
}
