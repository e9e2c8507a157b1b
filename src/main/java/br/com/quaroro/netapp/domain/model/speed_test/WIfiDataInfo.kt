/*
 * Holds the readings of one Wi-Fi network, with every field allowed to be null.
 */
package br.com.quaroro.netapp.domain.model.speed_test

data class WIfiDataInfo(
    val accessTechnology: String?,
    val bssid: String?,
    val frequency: Int?,
    val linkSpeed: Int?,
    val rssi: Int?,
    val signalLevel: Int?,
    val ssid: String?
)
