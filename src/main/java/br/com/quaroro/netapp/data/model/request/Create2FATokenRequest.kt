/*
 * Parcelable request built around an access token; every other field has a default, so callers may
 * pass only accessToken.
 */
package br.com.quaroro.netapp.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Create2FATokenRequest(
    val accessToken: String,
    val urlCallback: String = CALL_BACK_URL,
    var aaToken: String = "",
    val clearSale: Boolean = false,
    val clientId: String = CLIENT_ID,
    val rid: String = CLIENT_ID
) : Parcelable {
    companion object {
        const val CALL_BACK_URL = "https://callbackurl.example"
        /**
         * rid takes this same default as clientId unless a caller sets it separately.
         */
        const val CLIENT_ID = "CLIENT_ID_PLACEHOLDER"
    }
}
