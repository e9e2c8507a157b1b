/*
 * Holds the city list parsed from the getCitiesLogisticsResponse key.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class CityResponse(

    @SerializedName("getCitiesLogisticsResponse")
    val cities: List<City>
)
