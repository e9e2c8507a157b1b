/*
 * Carries one speed-test record: contract and device details, memory and battery, location, Wi-Fi
 * link figures, measured up, down, latency and jitter values, and an optional list of neighbouring
 * Wi-Fi results.
 */
package br.com.quaroro.netapp.domain.model

import br.com.quaroro.netapp.domain.model.speed_test.WIfiDataInfo

/**
 * As a data class it gets equality over all fields and a copy method, so a single field can be
 * changed without rebuilding the record.
 */
data class SpeedTestData(
    val contractNumber: String,
    val operatorCode: String,
    val date: String,
    val channel: String,
    val deviceModel: String,
    val systemAvailableMemory: Long,
    val systemBatteryLevel: Int,
    val systemTotalMemory: Long,
    val locationLat: Double,
    val locationLong: Double,
    val connTechnology: String,
    val connFrequency: Int,
    val connBssid: String,
    val connLinkSpeed: Int,
    val connRssi: Int,
    val connSignalLevel: Int,
    val connSsid: String,
    val connUp: Int,
    val connDown: Int,
    val connLatency: Int,
    val connJitter: Int,
    val connLossJitter: Int,
    val neighborSpeedTest: List<WIfiDataInfo>?
) {
    companion object {
        /**
         * Builds a placeholder record in which every string is empty, every number is zero and the
         * neighbour list is null. Callers that read neighborSpeedTest must still handle null.
         */
        fun createEmpty(): SpeedTestData {
            return SpeedTestData(
                contractNumber = "",
                operatorCode = "",
                date = "",
                channel = "",
                deviceModel = "",
                systemAvailableMemory = 0L,
                systemBatteryLevel = 0,
                systemTotalMemory = 0L,
                locationLat = 0.0,
                locationLong = 0.0,
                connTechnology = "",
                connFrequency = 0,
                connBssid = "",
                connLinkSpeed = 0,
                connRssi = 0,
                connSignalLevel = 0,
                connSsid = "",
                connUp = 0,
                connDown = 0,
                connLatency = 0,
                connJitter = 0,
                connLossJitter = 0,
                neighborSpeedTest = null
            )
        }
    }
}
