package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.network.NetworkUtils
import java.io.RandomAccessFile

/**
 * Device, system and serving-cell readings for the speed test's passive measurement. Readings
 * that need a permission the app lacks, or that the device does not report, come back as 0 or an
 * empty text.
 */
class DeviceDataProvider(context: Context) {

    private val context: Context = context.applicationContext
    private val telephonyManager =
        this.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun getAndroidVersion(): String = Build.VERSION.RELEASE.orEmpty()

    fun getApkVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    fun getOsVersion(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /** CPU use in percent over a short sample of /proc/stat; 0 when it cannot be read. */
    fun getCpuUsage(): Float {
        val first = readCpuTimes() ?: return 0f
        Thread.sleep(CPU_SAMPLE_MS)
        val second = readCpuTimes() ?: return 0f
        val total = second.first - first.first
        val idle = second.second - first.second
        return if (total <= 0) 0f else (total - idle) * 100f / total
    }

    /** Battery temperature in °C, from the sticky battery broadcast. */
    fun getTemperature(): Float {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val tenths = battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0
        return tenths / 10f
    }

    fun getFreeStorage(): Long = StatFs(Environment.getDataDirectory().path).availableBytes

    fun getTotalStorage(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    /** Battery level in percent. */
    fun getBatteryLevel(): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        return manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
    }

    /** GSM, CDMA, SIP or NONE. */
    fun getCellType(): String = when (telephonyManager?.phoneType) {
        TelephonyManager.PHONE_TYPE_GSM -> "GSM"
        TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
        TelephonyManager.PHONE_TYPE_SIP -> "SIP"
        else -> "NONE"
    }

    /** The SIM's state as a word (READY, ABSENT…). */
    fun getSimType(): String = when (telephonyManager?.simState) {
        TelephonyManager.SIM_STATE_READY -> "READY"
        TelephonyManager.SIM_STATE_ABSENT -> "ABSENT"
        TelephonyManager.SIM_STATE_PIN_REQUIRED -> "PIN_REQUIRED"
        TelephonyManager.SIM_STATE_PUK_REQUIRED -> "PUK_REQUIRED"
        TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "NETWORK_LOCKED"
        else -> "UNKNOWN"
    }

    /** The mobile data network's type name (LTE, NR, HSPA…), or null without mobile data. */
    @SuppressLint("MissingPermission")
    fun getDataProfile(): String? {
        val manager = telephonyManager ?: return null
        if (!hasPhoneStatePermission()) return null
        val type = manager.dataNetworkType
        return if (type == TelephonyManager.NETWORK_TYPE_UNKNOWN) null else NetworkUtils.getNetworkTypeName(type)
    }

    /** The radio generation of a network type name. */
    fun getTechnology(dataProfile: String): String = when (dataProfile) {
        "NR" -> "5G"
        "LTE", "IWLAN" -> "4G"
        "UMTS", "HSDPA", "HSUPA", "HSPA", "HSPA+", "TD_SCDMA", "CDMA - EvDo rev. 0",
        "CDMA - EvDo rev. A", "CDMA - EvDo rev. B", "CDMA - eHRPD" -> "3G"
        "GPRS", "EDGE", "CDMA", "CDMA - 1xRTT", "iDEN", "GSM" -> "2G"
        else -> dataProfile
    }

    fun getRsrp(): Int = when (val cell = servingCell()) {
        is CellInfoLte -> cell.cellSignalStrength.rsrp
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell is CellInfoNr) {
            (cell.cellSignalStrength as android.telephony.CellSignalStrengthNr).ssRsrp
        } else 0
    }.let { if (it == CellInfo.UNAVAILABLE) 0 else it }

    fun getRsrq(): Int = when (val cell = servingCell()) {
        is CellInfoLte -> cell.cellSignalStrength.rsrq
        else -> 0
    }.let { if (it == CellInfo.UNAVAILABLE) 0 else it }

    fun getCellId(): Int = when (val cell = servingCell()) {
        is CellInfoLte -> cell.cellIdentity.ci
        is CellInfoWcdma -> cell.cellIdentity.cid
        is CellInfoGsm -> cell.cellIdentity.cid
        else -> 0
    }.let { if (it == CellInfo.UNAVAILABLE) 0 else it }

    fun getMcc(): Int = networkOperator()?.take(3)?.toIntOrNull() ?: 0

    fun getMnc(): Int = networkOperator()?.drop(3)?.toIntOrNull() ?: 0

    fun getAsu(): Int = servingCell()?.let {
        when (it) {
            is CellInfoLte -> it.cellSignalStrength.asuLevel
            is CellInfoWcdma -> it.cellSignalStrength.asuLevel
            is CellInfoGsm -> it.cellSignalStrength.asuLevel
            else -> 0
        }
    } ?: 0

    /** The registered network as MCC followed by MNC (e.g. 72405). */
    fun getPlmn(): Int = networkOperator()?.toIntOrNull() ?: 0

    private fun networkOperator(): String? = telephonyManager?.networkOperator?.takeIf { it.length >= 5 }

    @SuppressLint("MissingPermission")
    private fun servingCell(): CellInfo? {
        val manager = telephonyManager ?: return null
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        return manager.allCellInfo?.firstOrNull { it.isRegistered }
    }

    private fun hasPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED

    /** Total and idle jiffies from the first line of /proc/stat. */
    private fun readCpuTimes(): Pair<Long, Long>? = try {
        RandomAccessFile("/proc/stat", "r").use { file ->
            val fields = file.readLine().trim().split(Regex("\\s+")).drop(1).mapNotNull { it.toLongOrNull() }
            if (fields.size < 4) null else Pair(fields.sum(), fields[3])
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val CPU_SAMPLE_MS = 200L
    }
}
