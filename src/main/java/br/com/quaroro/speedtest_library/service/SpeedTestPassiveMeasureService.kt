/*
 * Collects passive device and network samples and joins them into one JSON string.
 * startPassiveMeasures must run first, because it sets the lateinit collaborators that the other
 * steps use; it also takes one system and one RBS sample and builds the ANDROID section. Each
 * updatePassiveMeasurement call starts location updates and appends system, RBS and connected
 * Wi-Fi samples to in-memory lists, and locationReceived appends location samples.
 * sendPassiveMeasurementResults turns each list into a JSON section, stops location updates and
 * returns an object keyed ANDROID, RBS, SYSTEM, LOCATION and WIFI.
 */
package br.com.quaroro.speedtest_library.service

import android.app.ActivityManager
import android.content.Context
import android.location.Location
import android.net.wifi.ScanResult
import android.os.Build
import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.speedtest.measurement.WifiStateMonitor
import app.device.DeviceDataProvider
import app.device.LocationHandler
import java.net.NetworkInterface
import java.util.Collections
import samples.LocationSample
import samples.RbsSample
import samples.SystemSample
import samples.WifiEntry
import app.network2.NetworkMonitor

@Keep
class SpeedTestPassiveMeasureService(context: Context) : LocationHandler.LocationListener2
{
    // Set only by startPassiveMeasures; reading it or deviceDataHandler before that call throws
    // UninitializedPropertyAccessException.
    private lateinit var connectionService: WifiStateMonitor

    // Each result string is filled by its run method and inserted as raw JSON text into the
    // combined result.
    var systemResults: String? = null
    var wifiResults: String? = null
    var androidResults: String? = null
    var rbsResults: String? = null
    var locationResults: String? = null
    private lateinit var deviceDataHandler : DeviceDataProvider

    private var scheduleId: String? = null

    private val ctx: Context
    private val locationHandler: LocationHandler

    init {
        this.ctx = context
        locationHandler = LocationHandler(this, context)
    }

    // The sample lists are private and nothing here clears them, so samples accumulate across
    // every update and every send.
    private val locationData = ArrayList<LocationSample>()

    private val connectedWifiData = ArrayList<WifiEntry>()
    private val systemData = ArrayList<SystemSample>()
    private val rbsData = ArrayList<RbsSample>()
    // Evaluated once, at construction. It works because the init block above has already set ctx,
    // since Kotlin runs initializers in declaration order.
    private val isForeground = isAppOnForeground()

    // Null locations are ignored; each non-null fix adds one sample.
    override fun locationReceived(location: Location?) {
        location?.let { locationData.add(LocationSample(it)) }
    }

    // Each of these getters builds a new NetworkMonitor for a single value.
    fun passiveGetRxBytes() = NetworkMonitor(ctx).getRxBytes()
    fun passiveGetTxBytes() = NetworkMonitor(ctx).getTxBytes()
    fun passiveGetRxPackets() = NetworkMonitor(ctx).getRxPackets()
    fun passiveGetTxPackets() = NetworkMonitor(ctx).getTxPackets()
    fun passiveGetInterfaceName() = NetworkMonitor(ctx).getInterfaceName()

    private fun isAppOnForeground(): Boolean {
        // Returns true if your application is foreground
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // With no process list the app counts as not in the foreground; otherwise a process must
        // match both the package name and the foreground importance.
        val runningAppProcesses = am.runningAppProcesses ?: return false
        val packageName = ctx.packageName
        for (appProcess in runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    private fun runAndroid() {
        val androidJO = JsonObject()

        val deviceId = deviceDataHandler.getDeviceId()
        val androidVersion = deviceDataHandler.getAndroidVersion()
        val apkVersion = deviceDataHandler.getApkVersion()
        val androidBuild = ""

               androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_device_id), deviceId)
            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_android_version), androidVersion)
            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_apk_version), apkVersion)
            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_android_build), androidBuild)
            // The foreground flag is stored as 1 or 0 rather than a boolean.
            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_is_foreground), if (isForeground) 1 else 0)
            // The schedule key appears only when a schedule id was given.
            scheduleId?.let{ androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_schedule_id), it) }
            // Milliseconds are divided down to whole seconds; for example, 12345 ms becomes 12.
            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_epoch_android), System.currentTimeMillis() / 1000)

            androidJO.addProperty(ctx.getString(speedtest.SpeedTestStringIds.speed_test_mac), readMacAddress())

        androidResults = androidJO.toString()
    }

    private fun runLocation() {
        val locationJO = JsonObject()

        // Gson serializes the list, and the text is parsed back into a JsonArray so it can be
        // nested under the key. An empty list gives [].
        val myJsonArray = JsonParser.parseString(Gson().toJson(locationData)).asJsonArray
        locationJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_location) ,myJsonArray)
        locationResults = locationJO.toString()
    }

    private fun runSystemData(){
        val systemJO = JsonObject()

        val myJsonArray = JsonParser.parseString(Gson().toJson(systemData)).asJsonArray
        systemJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_system) ,myJsonArray)
        systemResults = systemJO.toString()
    }

    private fun runRbs(){
        val rbsJO = JsonObject()

        val myJsonArray = JsonParser.parseString(Gson().toJson(rbsData)).asJsonArray
        rbsJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_rbs), myJsonArray)
        rbsResults = rbsJO.toString()
    }

    private fun runWifi() {
        // CONNECTED WIFI

        val wifiJO = JsonObject()
        val gson = Gson()
        // The connected-network key is always present, even when no update has added an entry.
        val myJsonConnectedArray = JsonParser.parseString(gson.toJson(connectedWifiData)).asJsonArray
        wifiJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_connected_wifi), myJsonConnectedArray)

        // NEIGHBORS WIFI
        val scanResult = connectionService.getScanResults2()

        // Neighbor keys are added only when the scan returns a non-empty list; otherwise the WIFI
        // section holds only the connected networks.
        scanResult?.let{
            if(it.isNotEmpty()){
                val neighborsWifiData = wifiNeighborsData(it)
                val neighbors24 = neighborsWifiData.get(0)
                val neighbors5 = neighborsWifiData.get(1)

                val myJsonNeighbors24Array = JsonParser.parseString(gson.toJson(neighbors24)).asJsonArray
                val myJsonNeighbors5Array = JsonParser.parseString(gson.toJson(neighbors5)).asJsonArray
                wifiJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_neighbors_wifi_2_4), myJsonNeighbors24Array)
                wifiJO.add(ctx.getString(speedtest.SpeedTestStringIds.speed_test_neighbors_wifi_5_0), myJsonNeighbors5Array)
            }
        }

        wifiResults = wifiJO.toString()
    }

    // Splits scan results into two lists by frequency, with index 0 for 2.4 GHz and index 1 for 5
    // GHz. For example, 2437 MHz goes to index 0, 5180 MHz goes to index 1, and 6115 MHz is
    // dropped. The ranges do not overlap, so an entry lands in at most one list.
    private fun wifiNeighborsData(data: List<ScanResult>): ArrayList<ArrayList<*>> {

        val results = ArrayList<ArrayList<*>>()

        val wifi24Entries = ArrayList<WifiEntry>()
        val wifi5Entries = ArrayList<WifiEntry>()

        for (result in data) {
            val ssid = result.SSID
            val bssid = result.BSSID
            val frequency = result.frequency
            val rssi = result.level
            val signalLevel = connectionService.toSignalLevel(result.level)
            val linkSpeed = 0 // see Connected Wi-Fi

            val entry = WifiEntry(
                "Wi-Fi",
                ssid,
                bssid,
                frequency,
                rssi,
                signalLevel,
                linkSpeed
            )

            val range24 = IntRange(2400, 2999)
            if (entry.frequency != null && range24.contains(entry.frequency!!)) wifi24Entries.add(
                entry
            )
            val range5 = IntRange(5000, 5999)
            if (entry.frequency != null && range5.contains(entry.frequency!!)) wifi5Entries.add(
                entry
            )
        }

        results.add(0, wifi24Entries)
        results.add(1, wifi5Entries)

        return results
    }

    private fun scanWifi(){
        if (connectionService.isMonitoringSupported()) {
        }
    }

    private fun startListenLocation() {
        locationHandler.startLocationUpdates()
    }

    private fun updateSystemData(){
        val cpu = deviceDataHandler.getCpuUsage()
        // Temperature is read only below Android O; newer versions record 0.
        val temperature: Float = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            deviceDataHandler.getTemperature()
        } else {
            0f
        }

        val freeStorage = deviceDataHandler.getFreeStorage()
        val storageTotal = deviceDataHandler.getTotalStorage()
        val battery = deviceDataHandler.getBatteryLevel()

        systemData.add(SystemSample(cpu, temperature, freeStorage, storageTotal, battery))
    }

    private fun updateRBS(){
        val deviceId = deviceDataHandler.getDeviceName()
        val androidVersion = deviceDataHandler.getOsVersion()
        val cellType = deviceDataHandler.getCellType()
        val simType = deviceDataHandler.getSimType()

        // Without a data profile the Wi-Fi string is used instead, which also becomes the label
        // passed to getTechnology.
        val dataProfile = deviceDataHandler.getDataProfile()?: ctx.getString(speedtest.SpeedTestStringIds.speed_test_wifi)
        val technology = deviceDataHandler.getTechnology(dataProfile)
        var rsrp = deviceDataHandler.getRsrp()
        if(rsrp < 1) rsrp = 0 // para evitar numeros negativos opter√° zero
        // The hex text is taken after the clamp, so a raw RSRP of -95 is stored as 0 and "0".
        val rsrpHex = Integer.toHexString(rsrp)
        var cellId = deviceDataHandler.getCellId()
        if(cellId < 1) cellId = 0 // para evitar numeros negativos, optara por zero

        var mcc = 0
        var mnc = 0
        var rsrq = 0
        var asu = 0
        var plmn = 0
        // MCC, MNC and RSRQ are read only on an LTE profile, and ASU and PLMN only otherwise; the
        // fields not read stay 0 in the sample.
        if(dataProfile == "LTE"){
            mcc = deviceDataHandler.getMcc()
            mnc = deviceDataHandler.getMnc()
            rsrq = deviceDataHandler.getRsrq()

        }else{
            asu = deviceDataHandler.getAsu()
            plmn = deviceDataHandler.getPlmn()
        }

        val rbsSample = RbsSample(
            deviceId,
            androidVersion,
            "",
            cellType,
            simType,
            technology,
            rsrpHex,
            rsrp,
            Integer.toHexString(cellId),
            cellId,
            mcc,
            mnc,
            rsrq,
            asu,
            plmn,
        )

        rbsData.add(rbsSample)
    }

    // Stores the collaborators for every later step, then takes the first system and RBS samples.
    // The ANDROID section is built only here, so it reflects the state at this call.
    fun startPassiveMeasures(
        scheduleId: String?,
        deviceDataHandler: DeviceDataProvider,
        connectionService: WifiStateMonitor
    ) {
        this.scheduleId = scheduleId
        this.deviceDataHandler = deviceDataHandler
        this.connectionService = connectionService

        scanWifi()

        updateSystemData()
        updateRBS()
        runAndroid()
    }

    // Called repeatedly during a measurement, with each call adding one sample to each list.
    // Location updates are started again on every call.
    fun updatePassiveMeasurement() {
        startListenLocation()
        updateSystemData()
        updateRBS()
        connectedWifiData()
    }

    // The connected entry is labelled with the data profile, whereas neighbor entries from a scan
    // are labelled "Wi-Fi" with link speed 0.
    private fun connectedWifiData(){
        val dataProfile = deviceDataHandler.getDataProfile()?: ctx.getString(speedtest.SpeedTestStringIds.speed_test_wifi)
        val ssid = connectionService.getSsid()
        val bssid = connectionService.getBssid()
        val frequency = connectionService.getFrequency()
        val rssi = connectionService.getRssi()
        val signalLevel = connectionService.getSignalLevel()
        val linkSpeed = connectionService.getLinkSpeed()

        connectedWifiData.add(WifiEntry(dataProfile, ssid, bssid, frequency, rssi, signalLevel, linkSpeed))
    }


    /**
     * return the json file after passive measure were finshed
     */
    fun sendPassiveMeasurementResults() : Any {

        // runWifi needs the connection service, so this also depends on startPassiveMeasures
        // having run.
        runWifi()
        runLocation()
        runSystemData()
        runRbs()
        // The passive measure is over: the location updates asked for by updatePassiveMeasurement stop
        // here, and a later update asks for them again.
        locationHandler.stopLocationUpdates()

        // Each section is logged at error level before being returned.
        Log.e("****",androidResults.toString())
        Log.e("****",rbsResults.toString())
        Log.e("****",systemResults.toString())
        Log.e("****",locationResults.toString())
        Log.e("****",wifiResults.toString())

        // Sections are spliced in as text, so a section never built (for example ANDROID without
        // startPassiveMeasures) appears as the literal null.
        return   "{\"ANDROID\": $androidResults,\"RBS\": $rbsResults,\"SYSTEM\": $systemResults,\"LOCATION\": $locationResults,\"WIFI\": $wifiResults}"
    }

    companion object {
        /**
         * Looks for the interface named wlan0, in any letter case, and joins its hardware address
         * bytes with colons. Bytes are not zero-padded, so 0x02 0x1A gives "2:1a". A wlan0
         * interface without an address returns "##". A missing interface or any exception returns
         * the fixed fallback below.
         */
        fun readMacAddress(): String {
            try {
                val all: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (!nif.name.equals("wlan0",true)) continue
                    val macBytes = nif.hardwareAddress ?: return "##"
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        res1.append(Integer.toHexString(b.toInt() and 0xFF) + ":")
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            } catch (ignored: Exception) {
            }
            return "02:00:00:00:00:00"
        }
    }
}
