package samples

/** One Wi-Fi network: the connected one or a scanned neighbour. */
class WifiEntry(
    val profile: String,
    val ssid: String?,
    val bssid: String?,
    val frequency: Int?,
    val rssi: Int,
    val signalLevel: Int,
    val linkSpeed: Int
)
