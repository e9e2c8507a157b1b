/*
 * Holds a TelephonyManager and a set of per-radio signal readings with fixed starting values.
 * initTelephonyManager must run before telephonyManager is non-null.
 */
package zennero

import android.content.Context
import android.telephony.TelephonyManager

class SignalMonitor(private val context: Context) {

    var telephonyManager: TelephonyManager? = null
    /**
     * Minimums start at Int.MAX_VALUE, so any real reading lies below them.
     */
    var signalMinA = Int.MAX_VALUE
    var signalMinB = Int.MAX_VALUE
    var signalMinC = Int.MAX_VALUE
    var signalMinD = Int.MAX_VALUE
    var signalMinE = Int.MAX_VALUE

    var cdmaDbm = 99
    var gsmDbm = 99
    var wcdmaDbm = -1
    var lteDbm = -1
    var lteRsrp = -1
    var lteRsrq = -1
    var lteSnr = -1
    var lteCqi = -1
    var lteRssi = 99

    fun initTelephonyManager() {
        // The non-null cast throws if the service lookup returns null.
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
