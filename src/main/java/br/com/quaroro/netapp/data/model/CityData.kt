/*
 * Gson city model whose fields are all nullable and default to empty strings when no value is
 * supplied.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class CityData(

        @SerializedName("id")
        val cityId: String? = "",

        @SerializedName("codigo")
        val cityCode: String? = "",

        @SerializedName("nome")
        val name: String? = "")
