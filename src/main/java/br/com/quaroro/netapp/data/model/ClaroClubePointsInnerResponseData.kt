/*
 * Inner points payload holding a status string and a balance object that stays null when the JSON
 * omits it.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

class ClaroClubePointsInnerResponseData(

        @SerializedName(value = "claroClubStatus")
        val situation: String,

        @SerializedName(value = "claroClubBalance")
        val balancePoints: ClaroClubePointsBalanceData?

)
