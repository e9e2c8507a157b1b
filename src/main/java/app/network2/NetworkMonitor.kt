/*
 * Keeps a live view of the device's default network by caching the network, its capabilities and
 * its link properties in volatile fields, which a default-network callback registered at
 * construction updates from another thread. The query methods read these cached values instead of
 * asking the system each time. The cached Wi-Fi check decides whether traffic counters report
 * total minus mobile or mobile only, and whether the bandwidth estimate uses the caller's default
 * or a table keyed by the telephony data type. Below API N no callback is registered and no
 * snapshot is taken, so connected stays false, the capabilities stay null and isWifi always
 * returns false.
 */
package app.network2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN
import androidx.core.content.ContextCompat
import app.network.NetworkUtils
import java.io.Serializable

class NetworkMonitor(val context: Context) : Serializable {

    /**
     * Only the callback changes this, so it stays false until the first onAvailable, even when the
     * snapshot in init already found an active network.
     */
    @Volatile
    var connected: Boolean = false
    private set

    @Volatile
    private var linkProperties: LinkProperties? = null

    @Volatile
    private var networkCapabilities: NetworkCapabilities? = null

    val connectivityManager: ConnectivityManager

    val telephonyManager: TelephonyManager

    val wifiManager: WifiManager

    /**
     * The callback stores the network it reports, and onLost stores the lost network too, so after
     * a loss this still holds that network rather than null.
     */
    @Volatile
    var activeNetwork: Network? = null

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        wifiManager = context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Snapshot taken before the callback is registered, so isWifi and the counters have
            // capabilities to read before the first callback arrives.
            activeNetwork = connectivityManager.activeNetwork
            connectivityManager.getNetworkCapabilities(activeNetwork)?.let { setNetworkCapabilities(it) }

            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    setNetwork(network)
                    connected = true
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    setNetworkCapabilities(networkCapabilities)
                }

                override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                    setLinkProperties(linkProperties)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    setNetwork(network)
                    // Clearing the capabilities makes isWifi false after a loss, but the link
                    // properties are kept, so getInterfaceName can still return the old interface.
                    this@NetworkMonitor.networkCapabilities = null
                    connected = false
                }
            })
        }
    }

    fun getInterfaceName(): String? {
        return linkProperties?.interfaceName
    }

    fun getNetworkType(): String? {
        if (isWifi()) return "Wi-Fi"
        // Mobile type names need API N and READ_PHONE_STATE for dataNetworkType; without either
        // the result is null, while Wi-Fi is named with neither.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            NetworkUtils.getNetworkTypeName(telephonyManager.dataNetworkType)
        } else null
    }

    /**
     * On Wi-Fi the non-mobile share is the device-wide total minus the mobile counter, for example
     * 1000 total and 300 mobile gives 700; otherwise only the mobile counter is returned. The same
     * rule holds for the packet and transmit methods below.
     */
    fun getRxBytes(): Long {
        return if (isWifi()) {
            TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes()
        } else {
            TrafficStats.getMobileRxBytes()
        }
    }

    fun getRxPackets(): Long {
        return if (isWifi()) {
            TrafficStats.getTotalRxPackets() - TrafficStats.getMobileRxPackets()
        } else {
            TrafficStats.getMobileRxPackets()
        }
    }

    fun getTxBytes(): Long {
        return if (isWifi()) {
            TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes()
        } else {
            TrafficStats.getMobileTxBytes()
        }
    }

    fun getTxPackets(): Long {
        return if (isWifi()) {
            TrafficStats.getTotalTxPackets() - TrafficStats.getMobileTxPackets()
        } else {
            TrafficStats.getMobileTxPackets()
        }
    }

    fun isWifi(): Boolean {
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    // Rough bandwidth class for the current mobile data network type; falls back to the given default
    fun getEstimatedBandwidth(default: Int): Long {
        return if (isWifi()) {
            default.toLong()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Without READ_PHONE_STATE the type is treated as unknown, which falls through to the
            // caller's default.
            val networkType = if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                telephonyManager.getDataNetworkType()
            } else {
                NETWORK_TYPE_UNKNOWN
            }

            // The values are relative classes, not measured rates: LTE or NR gives 100, HSPAP
            // gives 20, EVDO_B gives 5 while EVDO_A gives 2, GPRS gives 1, and any type not listed
            // returns the default. This `return` exits the function directly from inside the
            // branch.
            return when (networkType) {
                NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN, NETWORK_TYPE_GSM -> 1
                NETWORK_TYPE_UMTS, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_IWLAN -> 5
                NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSPA, NETWORK_TYPE_EHRPD -> 2
                NETWORK_TYPE_LTE, NETWORK_TYPE_NR -> 100
                NETWORK_TYPE_HSPAP, NETWORK_TYPE_TD_SCDMA -> 20
                else -> default
            }.toLong()
        } else default.toLong()
    }

    private fun setLinkProperties(linkProperties: LinkProperties) {
        this.linkProperties = linkProperties
    }

    /**
     * Used by onAvailable and by onLost alike, so it records whichever network the callback
     * reports.
     */
    private fun setNetwork(network: Network) {
        this.activeNetwork = network
    }

    private fun setNetworkCapabilities(networkCapabilities: NetworkCapabilities) {
        this.networkCapabilities = networkCapabilities
    }
}
