/*
 * Parcelable two-factor credential token with a default client id; @Parcelize generates the
 * parceling code.
 */
package br.com.quaroro.netapp.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Valid2FATokenRequest(
    val credentialToken: String,
    val clientId: String = "CLARO_CLUBE"
) : Parcelable
