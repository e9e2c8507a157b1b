/*
 * Wraps the list of location samples under the JSON key LOCATIONS.
 */
package br.com.quaroro.netapp.domain.model.speed_test

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("LOCATIONS")
    val locations: List<LocationDataInfo>?
)
