/*
 * Turns raw speed-test readings and optional device, location, Wi-Fi and contract data into one
 * SpeedTestData record. Reading strings go through getConnectionInfoValue, which sends download
 * and upload to parseMetricToInt and cuts jitter and latency to their whole part.
 * createSpeedTestData takes the readings as ready Ints. It reads the first entry of each device
 * list, gets position from getLocationCoordinate and the channel from frequencyToChannel, and puts
 * 0, 0.0 or an empty string in place of any missing value. The object keeps no state, so its
 * functions can be called in any order.
 */
package app.speedtest

import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.SpeedTestData
import br.com.quaroro.netapp.domain.model.speed_test.AndroidData
import br.com.quaroro.netapp.domain.model.speed_test.LocationData
import br.com.quaroro.netapp.domain.model.speed_test.LocationDataInfo
import br.com.quaroro.netapp.domain.model.speed_test.RbsData
import br.com.quaroro.netapp.domain.model.speed_test.SystemData
import br.com.quaroro.netapp.domain.model.speed_test.WifiSpeedTestData
import java.time.LocalDateTime

object SpeedTestMapper {
    // Whole megabits of a speed in bits per second; the E8 and E7 forms by their leading digits (e.g. "1.23E8")
    @JvmStatic
    fun parseMetricToInt(metric: String): Int {
        // Checked before E7. "1.23E8" keeps "1.23" and drops the dot, giving 123; a shorter
        // mantissa is padded with zeros, so "1.5E8" gives 150.
        return if (metric.contains("E8")) {
            // Only the first four characters of the mantissa are kept, so "1.234E8" also gives
            // 123, and the extra digits are cut off, not rounded.
            metric.substringBefore("E").padEnd(4, '0').substring(0, 4).replace(".", "").toInt()
        } else if (metric.contains("E7")) {
            // Only the first three characters are used, so "9.5E7" gives 95 and "1.0E7" gives 10.
            metric.substring(0, 3).replace(".", "").toInt()
        } else {
            // Without E8 or E7 the speed (bits per second) is cut to whole megabits, so a speed
            // below ten megabits, "9500000.0" or "9.5E6", gives 9.
            (metric.toDouble() / 1_000_000).toInt()
        }
    }

    @JvmStatic
    fun getConnectionInfoValue(
        connectionInfoData: String,
        connectionInfoType: ConnectionInfoType
    ): Int {
        var connectionInfoValue = 0
        when (connectionInfoType) {
            ConnectionInfoType.DOWNLOAD, ConnectionInfoType.UPLOAD -> {
                // Only the exact text "0.0" is skipped. "0" still goes through parseMetricToInt,
                // and 0 / 1,000,000 gives 0 there too.
                if (connectionInfoData != "0.0" && connectionInfoData.isNotEmpty()) {
                    connectionInfoValue = parseMetricToInt(connectionInfoData)
                }
            }
            // Both jitter types keep the text before the first dot with no rounding, so "12.7"
            // gives 12 and "12" stays 12.
            ConnectionInfoType.JITTER, ConnectionInfoType.JITTER_LOST -> {
                if (connectionInfoData != "0.0" && connectionInfoData.isNotEmpty()) {
                    connectionInfoValue = connectionInfoData.split(".")[0].toInt()
                }
            }
            // Latency follows the same rule as jitter, so "35.9" gives 35.
            ConnectionInfoType.LATENCY -> {
                if (connectionInfoData != "0.0" && connectionInfoData.isNotEmpty()) {
                    connectionInfoValue = connectionInfoData.split(".")[0].toInt()
                }
            }
        }
        return connectionInfoValue
    }

    /**
     * Reads only locations[0]. A null or empty list, or a null field in that entry, gives 0.0.
     */
    @JvmStatic
    fun getLocationCoordinate(
        locations: List<LocationDataInfo>?,
        coordinate: LocationCoordinate
    ): Double {
        return if (!locations.isNullOrEmpty()) {
            if (coordinate == LocationCoordinate.LATITUDE) {
                locations[0].latitude ?: 0.0
            } else if (coordinate == LocationCoordinate.LONGITUDE)
                locations[0].longitude ?: 0.0
            else 0.0
        } else {
            0.0
        }
    }

    // Maps a Wi-Fi frequency in MHz to its channel number, empty when unknown
    @JvmStatic
    fun frequencyToChannel(frequency: Int): String = when (frequency) {
        in 2402 until 2415 -> "1"
        in 2415 until 2420 -> "2"
        in 2420 until 2425 -> "3"
        in 2425 until 2430 -> "4"
        in 2430 until 2435 -> "5"
        in 2435 until 2440 -> "6"
        in 2440 until 2445 -> "7"
        in 2445 until 2450 -> "8"
        in 2450 until 2455 -> "9"
        in 2455 until 2460 -> "10"
        in 2460 until 2465 -> "11"
        in 2465 until 2470 -> "12"
        in 2470 until 2474 -> "13"
        in 2474 until 2495 -> "14"
        in 5170 until 5190 -> "36"
        in 5190 until 5210 -> "40"
        in 5210 until 5230 -> "44"
        in 5230 until 5250 -> "48"
        in 5250 until 5270 -> "52"
        in 5270 until 5290 -> "56"
        in 5290 until 5310 -> "60"
        in 5310 until 5330 -> "64"
        in 5490 until 5510 -> "100"
        in 5510 until 5530 -> "104"
        in 5530 until 5550 -> "108"
        in 5550 until 5570 -> "112"
        in 5570 until 5590 -> "116"
        in 5590 until 5610 -> "120"
        in 5610 until 5630 -> "124"
        in 5630 until 5650 -> "128"
        in 5650 until 5670 -> "132"
        in 5670 until 5690 -> "136"
        in 5690 until 5710 -> "140"
        in 5710 until 5730 -> "144"
        in 5735 until 5755 -> "149"
        in 5755 until 5775 -> "153"
        in 5775 until 5795 -> "157"
        in 5795 until 5815 -> "161"
        in 5815 until 5836 -> "165"
        else -> ""
    }

    /**
     * Builds the record from optional parts and fills each missing value with 0, 0.0 or "". Only
     * element 0 of connectedWifi, rbs and system is read. A list that is present but empty makes
     * get(0) throw IndexOutOfBoundsException.
     */
    @JvmStatic
    fun createSpeedTestData(
        androidData: AndroidData?,
        locationData: LocationData?,
        rbsData: RbsData?,
        systemData: SystemData?,
        wifiData: WifiSpeedTestData?,
        contract: Contract?,
        upload: Int?,
        download: Int?,
        latency: Int?,
        jitter: Int?,
        jitterLost: Int?
    ): SpeedTestData {
        val contractNumber = contract?.contractNumber ?: ""
        val operatorCode = contract?.operatorCode ?: ""
        // Stored as ISO-8601 local date-time text in the default time zone, with no offset.
        val testTime = LocalDateTime.now().toString()
        // A missing frequency becomes 0, which falls outside every range, so the channel is "".
        val channel: String = frequencyToChannel(wifiData?.connectedWifi?.get(0)?.frequency ?: 0)
        val cpe = rbsData?.rbs?.get(0)?.dongleModel ?: ""
        // Integer division turns bytes into MiB, so 3,221,225,472 bytes gives 3072 and any
        // remainder is dropped.
        val freeRam = (systemData?.system?.get(0)?.availableMemory ?: 0) / (1024L * 1024L)
        val batteryLevel: Int = systemData?.system?.get(0)?.batteryLevel?.toInt() ?: 0
        val totalRam : Long = (systemData?.system?.get(0)?.totalMemory ?: 0) / (1024L * 1024L)
        val latitude = getLocationCoordinate(locationData?.locations, LocationCoordinate.LATITUDE)
        val longitude = getLocationCoordinate(locationData?.locations, LocationCoordinate.LONGITUDE)
        val layerType = wifiData?.connectedWifi?.get(0)?.accessTechnology ?: ""
        val frequency = wifiData?.connectedWifi?.get(0)?.frequency ?: 0
        val bssid = wifiData?.connectedWifi?.get(0)?.bssid ?: ""
        val linkSpeed = wifiData?.connectedWifi?.get(0)?.linkSpeed ?: 0
        val rssi = wifiData?.connectedWifi?.get(0)?.rssi ?: 0
        val signalLevel = wifiData?.connectedWifi?.get(0)?.signalLevel ?: 0
        val ssid = wifiData?.connectedWifi?.get(0)?.ssid ?: ""
        val downloadSpeed = download ?: 0
        val uploadSpeed = upload ?: 0
        val latencySpeed = latency ?: 0
        val jitterSpeed = jitter ?: 0
        val jitterLostSpeed = jitterLost ?: 0
        // The neighborsWifi2 entries come first and the neighborsWifi5 entries follow; a null list
        // adds nothing.
        val neighborsWifi = (wifiData?.neighborsWifi2 ?: listOf()) + (
                wifiData?.neighborsWifi5 ?: listOf())

        // The arguments are positional, so they must follow the constructor order. Swapping two of
        // the same type, such as latitude and longitude, would still compile.
        return SpeedTestData(contractNumber, operatorCode, testTime, channel, cpe, freeRam, batteryLevel, totalRam,
            latitude, longitude, layerType, frequency, bssid, linkSpeed, rssi, signalLevel, ssid, downloadSpeed, uploadSpeed, latencySpeed,
            jitterSpeed, jitterLostSpeed, neighborsWifi)
    }
}
