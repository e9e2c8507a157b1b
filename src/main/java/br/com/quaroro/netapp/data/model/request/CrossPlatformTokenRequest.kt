/*
 * Parcelable request with an access token and contrato; Gson writes accessToken under the key
 * access_token.
 */
package br.com.quaroro.netapp.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossPlatformTokenRequest(
    @SerializedName("access_token")
    val accessToken: String,
    val contrato: String
) : Parcelable
