package app.listener

import app.support.WifiBand
import br.com.quaroro.netapp.domain.model.Modem

/**
 * Told what a row of the modem list asks for: edit one band's credentials, unify or separate the
 * networks, and which modem (vendor and model) was touched.
 */
interface ModemActionListener {
    fun openWifiCredentials(ssid: String, password: String, band: WifiBand, modem: Modem)
    fun enableUnifiedNetwork(modem: Modem)
    fun disableUnifiedNetwork(modem: Modem)
    fun logRouterDataChange(vendor: String, model: String)
}
