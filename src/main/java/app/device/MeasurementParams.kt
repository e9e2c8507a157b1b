package app.device

/**
 * The measurement's description handed to the measurement engine: device, network and whether
 * the measurement is active (user-started) or passive.
 */
class MeasurementParams {
    private var deviceId: String = ""
    private var networkType: Int = 0
    private var networkName: String = ""
    private var active: Boolean = false

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun setNetworkType(networkType: Int) {
        this.networkType = networkType
    }

    fun setNetworkName(networkName: String) {
        this.networkName = networkName
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** The parameters as the engine's configuration map. */
    fun getConfig(): Map<String, String> = mapOf(
        "device_id" to deviceId,
        "network_type" to networkType.toString(),
        "network_name" to networkName,
        "active" to active.toString()
    )
}
