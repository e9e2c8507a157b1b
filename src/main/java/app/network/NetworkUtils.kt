package app.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.speedtest.measurement.WifiStateMonitor
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Network helpers shared by the monitors.
 */
object NetworkUtils {

    /**
     * The name of a TelephonyManager.NETWORK_TYPE_* value, as the platform spells it; unknown
     * values give "UNKNOWN".
     */
    fun getNetworkTypeName(type: Int): String = when (type) {
        TelephonyManager.NETWORK_TYPE_GPRS -> "GPRS"
        TelephonyManager.NETWORK_TYPE_EDGE -> "EDGE"
        TelephonyManager.NETWORK_TYPE_UMTS -> "UMTS"
        TelephonyManager.NETWORK_TYPE_HSDPA -> "HSDPA"
        TelephonyManager.NETWORK_TYPE_HSUPA -> "HSUPA"
        TelephonyManager.NETWORK_TYPE_HSPA -> "HSPA"
        TelephonyManager.NETWORK_TYPE_CDMA -> "CDMA"
        TelephonyManager.NETWORK_TYPE_EVDO_0 -> "CDMA - EvDo rev. 0"
        TelephonyManager.NETWORK_TYPE_EVDO_A -> "CDMA - EvDo rev. A"
        TelephonyManager.NETWORK_TYPE_EVDO_B -> "CDMA - EvDo rev. B"
        TelephonyManager.NETWORK_TYPE_1xRTT -> "CDMA - 1xRTT"
        TelephonyManager.NETWORK_TYPE_LTE -> "LTE"
        TelephonyManager.NETWORK_TYPE_EHRPD -> "CDMA - eHRPD"
        TelephonyManager.NETWORK_TYPE_IDEN -> "iDEN"
        TelephonyManager.NETWORK_TYPE_HSPAP -> "HSPA+"
        TelephonyManager.NETWORK_TYPE_GSM -> "GSM"
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "TD_SCDMA"
        TelephonyManager.NETWORK_TYPE_IWLAN -> "IWLAN"
        TelephonyManager.NETWORK_TYPE_NR -> "NR"
        else -> "UNKNOWN"
    }

    /** The active network's transport: 0 Wi-Fi, 1 mobile data, -1 none or another transport. */
    fun getActiveTransport(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return -1
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
            else -> -1
        }
    }

    /** The mobile data network's type name; "UNKNOWN" without READ_PHONE_STATE. */
    @SuppressLint("MissingPermission")
    fun getDataNetworkName(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
        if (tm == null || !granted) return getNetworkTypeName(TelephonyManager.NETWORK_TYPE_UNKNOWN)
        return getNetworkTypeName(tm.dataNetworkType)
    }

    /**
     * The server that answers a TCP connection fastest; a server that does not answer counts as
     * slowest. With no servers the result is an empty text.
     */
    fun findFastestServer(context: Context, serverIps: Array<String>): String =
        serverIps.minByOrNull { connectLatency(it) } ?: ""

    /** The text of an asset, or null when it cannot be read. */
    fun readAssetText(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /** Wi-Fi gives its band (2.4GHz, 5GHz, 6GHz); mobile data gives the network type name. */
    fun getConnectionBand(context: Context, transport: Int, wifiMonitor: WifiStateMonitor): String =
        when (transport) {
            0 -> when (wifiMonitor.getFrequency()) {
                in 2400..2499 -> "2.4GHz"
                in 4900..5899 -> "5GHz"
                in 5925..7125 -> "6GHz"
                else -> ""
            }
            1 -> getDataNetworkName(context)
            else -> ""
        }

    private fun connectLatency(server: String): Long {
        val host = server.substringBefore(':')
        val port = server.substringAfter(':', "443").toIntOrNull() ?: 443
        val start = System.nanoTime()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT_MS) }
            System.nanoTime() - start
        } catch (e: IOException) {
            Long.MAX_VALUE
        }
    }

    private const val CONNECT_TIMEOUT_MS = 2_000
}
