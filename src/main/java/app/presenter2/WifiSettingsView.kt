/*
 * Wi-Fi settings contract on ActivityView; the load, validation and change-check calls take a
 * nullable WifiBand with a ModemSettingsRequest, plus a Modem wherever the SSID or update path
 * needs one.
 */
package app.presenter2

import app.support.WifiBand
import br.com.quaroro.netapp.data.model.WifiPasswordSettings
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem

/**
 * What the Wi-Fi edit screen asks of ModemSettingsPresenter.
 */
interface WifiSettingsView : ActivityView {
    fun loadData(band: WifiBand?, modem: ModemSettingsRequest): Unit
    fun validatePassword(band: WifiBand?, modemRequest: ModemSettingsRequest): Unit
    fun validateSsid(band: WifiBand?, modemRequest: ModemSettingsRequest, modem: Modem): Unit
    /**
     * Receives the received request and modem together with the edited name and password strings,
     * so the edited values can be set against the received ones.
     */
    fun checkFieldsChanged(band: WifiBand?, receivedModemRequest: ModemSettingsRequest, receivedModem: Modem, modemName: String, modemPassword: String): Unit
    fun updateModemSettings(modemRequest: ModemSettingsRequest, modem: Modem): Unit
    fun saveModemSettings(modemSettingsRequest: ModemSettingsRequest): Unit
    /**
     * These read-only properties expose the current request and nullable password settings, beside
     * the non-null string from getWifiPassword.
     */
    val modemSettingsRequest: ModemSettingsRequest
    val wifiPasswordSettings: WifiPasswordSettings?
    fun getWifiPassword(): String
}
