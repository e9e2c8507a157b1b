/*
 * Outer points response, with the inner payload under the okObjectResult key.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class ClaroClubePointsResponseData(

        @SerializedName(value = "okObjectResult")
        val data: ClaroClubePointsInnerResponseData

)
