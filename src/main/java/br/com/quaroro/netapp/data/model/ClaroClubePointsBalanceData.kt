/*
 * Gson balance model that reads availableBalance as a Double, so it may be fractional.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class ClaroClubePointsBalanceData(

        @SerializedName(value = "availableBalance")
        val available: Double
)
