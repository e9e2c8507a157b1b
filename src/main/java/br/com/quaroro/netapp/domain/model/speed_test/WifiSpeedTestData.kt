/*
 * Groups Wi-Fi readings into three nullable lists: one for the connected network and two for
 * neighbor networks, as mapped from JSON.
 */
package br.com.quaroro.netapp.domain.model.speed_test

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each list under the key in its SerializedName, not under the property
 * name.
 */
data class WifiSpeedTestData(
    @SerializedName("CONNECTED_WIFI") val connectedWifi: List<WIfiDataInfo>?,
    @SerializedName("NEIGHBORS_WIFI_2_4") val neighborsWifi2: List<WIfiDataInfo>?,
    @SerializedName("NEIGHBORS_WIFI_5_0") val neighborsWifi5: List<WIfiDataInfo>?
)
