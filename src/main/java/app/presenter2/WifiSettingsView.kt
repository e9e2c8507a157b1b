package app.presenter2

import app.support.WifiBand
import br.com.quaroro.netapp.data.model.WifiPasswordSettings
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem

/**
 * This view also supplies data: getModemSettingsRequest, getWifiPasswordSettings and
 * getWifiPassword read the current values back from the view.
 */
interface WifiSettingsView : ActivityView {
    fun saveModemSettings(settings: ModemSettingsRequest): Unit
    fun showModemSettings(settings: ModemSettingsRequest, modem: Modem): Unit
    fun getModemSettingsRequest(): ModemSettingsRequest
    fun showWifiSettingsUpdate(wifiBand: WifiBand, modemRequest: ModemSettingsRequest, modem: Modem): Unit
    fun showWifiBand(wifiBand: WifiBand, modemRequest: ModemSettingsRequest): Unit
    fun updateWifiBand(wifiBand: WifiBand, modemRequest: ModemSettingsRequest): Unit
    fun getWifiPasswordSettings(): WifiPasswordSettings
    fun getWifiPassword(): String
    /**
     * The confirmation receives the band, the request and the modem, plus separate password and
     * SSID strings.
     */
    fun showWifiConfirm(wifiBand: WifiBand, modemRequest: ModemSettingsRequest, modem: Modem, password: String, ssid: String): Unit
}
