/*
 * Response holding an API version, a transaction id read from the transactId key, and its entry
 * list under data.
 */
package br.com.quaroro.netapp.data.model

import com.google.gson.annotations.SerializedName

data class ClaroTokenContactData(
        @SerializedName("apiVersion")
        val apiVersion: String,
        @SerializedName("transactId")
        val transactionId: String,
        @SerializedName("data")
        val data: List<ClaroTokenContactDataTel>
)
