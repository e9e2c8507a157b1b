/*
 * Top-level city search response that wraps its payload under the data key.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class CitySearchResponse(

    @SerializedName("data")
    val data: CityResponse
)
