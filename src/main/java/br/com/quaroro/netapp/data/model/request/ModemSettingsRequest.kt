/*
 * Holds optional modem Wi-Fi settings for two networks plus a band-steering flag, every field
 * defaulting to null.
 */
package br.com.quaroro.netapp.data.model.request

import java.io.Serializable

class ModemSettingsRequest(val ssid: String? = null, val ssid5: String? = null, val password: String? = null, val password5: String? = null, val bandSteeringEnable: Boolean? = null) : Serializable {

    companion object {
        /**
         * Builds an instance with all five fields left null.
         */
        fun createEmpty(): ModemSettingsRequest {
            return ModemSettingsRequest()
        }
    }

}
