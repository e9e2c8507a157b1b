/*
 * Carries a modem's network identity, Wi-Fi settings and band-steering flag as nullable, read-only
 * values. The companion factory builds a fully populated instance from fixed defaults.
 */
package br.com.quaroro.netapp.data.model

data class ModemInformationData(
    val mac: String?,
    val ip: String?,
    val model: String?,
    val status: String?,
    val vendor: String?,
    val ssid: String?,
    val ssid5: String?,
    val visiblePassword: Boolean?,
    val wifiType: String?,
    val bandSteeringEnable: Boolean?
) {
    companion object {
        /**
         * Every parameter has a non-null default, so createEmpty() with no arguments yields no
         * null fields; a named argument replaces a single value, e.g. createEmpty(status =
         * "Offline") keeps the other nine defaults.
         */
        fun createEmpty(
            mac: String? = "942CB3BD7E8A",
            ip: String? = "10.200.56.8",
            model: String? = "HGA12R-02",
            status: String? = "Online",
            vendor: String? = "ARRIS Group, Inc.",
            ssid: String? = "Home Network",
            ssid5: String? = "Home Network 5G",
            visiblePassword: Boolean? = true,
            wifiType: String? = "BOTH",
            bandSteeringEnable: Boolean? = false
        ): ModemInformationData {
            return ModemInformationData(
                mac, ip, model, status, vendor, ssid, ssid5, visiblePassword, wifiType, bandSteeringEnable
            )
        }
    }
}
