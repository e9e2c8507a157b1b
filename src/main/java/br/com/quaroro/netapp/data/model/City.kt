/*
 * City entry deserialized by Gson, which maps the codigo, nome and siglaEstado keys onto these
 * properties.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class City(
    @SerializedName(value = "codigo")
    val cityId: Int,

    @SerializedName("nome")
    val cityName: String,

    @SerializedName("siglaEstado")
    val stateAbbreviation: String)
