/*
 * Keeps the current Wi-Fi SSID, BSSID, RSSI, frequency and link speed in fields that the getters
 * read. updateConnectionInfo fills them by polling WifiManager. startMonitoring instead registers
 * a Wi-Fi callback that copies them on each capabilities change until stopMonitoring is called.
 * Before either runs, the getters return empty strings and zeros.
 */
package app.speedtest.measurement

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import app.network2.NetworkMonitor
import androidx.core.content.ContextCompat

open class WifiStateMonitor(private val context: Context) {
    /**
     * Raw WifiInfo values; getSsid cleans ssid when it is read.
     */
    private var ssid: String = ""
    private var bssid: String = ""
    private var rssi = 0
    private var frequency = 0
    private var linkSpeed = 0

    private val networkRequest = createNetworkRequest()

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun getBssid(): String = bssid

    fun getConnectivityManager(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getFrequency(): Int = frequency

    /**
     * Null below Android N, when not on Wi-Fi, or without coarse location permission; otherwise
     * the WifiManager's latest scan list.
     */
    fun getScanResults2(): List<ScanResult>? {
        var scanResults: List<ScanResult>? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val networkMonitor = NetworkMonitor(context)
            if (networkMonitor.isWifi() && hasLocationPermission()) {
                scanResults = getWifiManager().getScanResults()
            }
        }
        return scanResults
    }

    /**
     * The flag asks the system to leave SSID and BSSID unredacted in the WifiInfo it delivers.
     */
    fun createNetworkCallback(): ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback(
        ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
    ) {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // With no transport info, the fields keep their previous values.
            super.onCapabilitiesChanged(network, networkCapabilities)
            (networkCapabilities.transportInfo as WifiInfo?)?.let { wifi ->
                ssid = wifi.ssid
                bssid = wifi.bssid
                rssi = wifi.rssi
                frequency = wifi.frequency
                linkSpeed = wifi.linkSpeed
            }
        }

        // Losing the network clears nothing; the getters keep returning the last values.
        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    fun createNetworkRequest(): NetworkRequest =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

    fun getRssi(): Int = rssi

    // Strips the surrounding quotes; an unknown SSID becomes empty.
    fun getSsid(): String {
        // Shadows the field so the stored raw value stays unchanged.
        var ssid = ssid
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length - 1)
        } else if ("<unknown ssid>" == ssid) {
            ssid = ""
        }
        return ssid
    }

    fun getSignalLevel(): Int = toSignalLevel(rssi)

    /**
     * Below Android R this is 0 for any rssi; from R on, WifiManager maps it to a level on its own
     * scale.
     */
    fun toSignalLevel(rssi: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWifiManager().calculateSignalLevel(rssi)
        } else {
            0
        }
    }

    fun getLinkSpeed(): Int = linkSpeed

    fun getWifiManager(): WifiManager =
        context.applicationContext
            ?.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun updateConnectionInfo() {
        val cm = getConnectivityManager()
        // If Wi-Fi is missing or disconnected, every field keeps its previous value.
        val network = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (network != null && network.isConnected) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            ssid = wifiInfo.ssid
            bssid = wifiInfo.bssid
            rssi = wifiInfo.rssi
            frequency = wifiInfo.frequency
            linkSpeed = wifiInfo.linkSpeed
        }
    }

    fun startMonitoring() {
        // A second call keeps the first registration instead of adding another.
        if (networkCallback != null) return
        val callback = createNetworkCallback()
        getConnectivityManager().registerNetworkCallback(networkRequest, callback)
        networkCallback = callback
    }

    fun stopMonitoring() {
        // Clearing the field lets startMonitoring register again; with no callback, nothing is
        // unregistered.
        networkCallback?.let { getConnectivityManager().unregisterNetworkCallback(it) }
        networkCallback = null
    }

    fun isMonitoringSupported(): Boolean {
        // Checks only the SDK level and the current Wi-Fi connection, not location permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && NetworkMonitor(context).isWifi()
    }
}
