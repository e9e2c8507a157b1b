/*
 * Converts modem information data into domain Modem values. toModemList applies toModem to each
 * entry in order, and toModem uses toWifiType to turn the Wi-Fi type text into a Modem.WifiType.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ModemInformationData
import br.com.quaroro.netapp.domain.model.Modem

class ModemMapper {

    fun toModemList(modems: List<ModemInformationData>): List<Modem> {
        val modemList: MutableList<Modem> = arrayListOf()
        // The list returned by map is discarded; only the appends to modemList matter.
        modems.map { modemList.add(toModem(it)) }
        return modemList
    }

    /**
     * Both Wi-Fi passwords are always empty here. A nullable flag counts as true only when
     * it is exactly true, so null reads as false.
     */
    fun toModem(modemData: ModemInformationData): Modem {
        return Modem(
            macAddress = modemData.mac.orEmpty(),
            ip = modemData.ip.orEmpty(),
            model = modemData.model.orEmpty(),
            status = modemData.status.orEmpty(),
            vendor = modemData.vendor.orEmpty(),
            ssid = modemData.ssid.orEmpty(),
            ssid5 = modemData.ssid5.orEmpty(),
            passwordModem2GHz = "",
            passwordModem5GHz = "",
            visiblePassword = modemData.visiblePassword == true,
            wifiType = toWifiType(modemData.wifiType) ?: Modem.WifiType.BOTH,
            bandSteeringEnable = modemData.bandSteeringEnable == true
        )
    }

    /**
     * Exact, case-sensitive match on the type text; null or unknown text yields BOTH, e.g.
     * "2.4GHZ" gives G24 while "2.4ghz" gives BOTH.
     */
    fun toWifiType(type: String?): Modem.WifiType? {
        return when (type) {
            "BAND_STEERING_ENABLE" -> Modem.WifiType.BAND_STEERING_ENABLE
            "2.4GHZ" -> Modem.WifiType.G24
            "BOTH" -> Modem.WifiType.BOTH
            "STEERING" -> Modem.WifiType.STEERING
            "STEERING_EDIT" -> Modem.WifiType.STEERING_EDIT
            else -> Modem.WifiType.BOTH
        }
    }
}
