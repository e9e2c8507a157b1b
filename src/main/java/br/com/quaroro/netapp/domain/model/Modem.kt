/*
 * Describes one modem: addresses, model, status, vendor, both SSIDs and passwords, and Wi-Fi band
 * settings. It implements Serializable. Equality compares all twelve properties, while toString
 * shows only vendor and model.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Modem(
    val macAddress: String,
    val ip: String,
    val model: String,
    val status: String,
    val vendor: String,
    val ssid: String,
    val ssid5: String,
    val passwordModem2GHz: String,
    val passwordModem5GHz: String,
    val visiblePassword: Boolean,
    val wifiType: WifiType,
    val bandSteeringEnable: Boolean
) : Serializable {


    /**
     * Null or any non-Modem is unequal. Otherwise the field-by-field check decides, so two
     * instances that differ only in status are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null || other !is Modem -> false
            isContentEqual(other) -> true
            else -> false
        }
    }

    /**
     * Every property must match; a single differing password makes the whole result false.
     */
    private fun isContentEqual(other: Modem): Boolean {
        val result = macAddress == other.macAddress &&
                this.ip == other.ip &&
                model == other.model &&
                status == other.status &&
                vendor == other.vendor &&
                ssid == other.ssid &&
                ssid5 == other.ssid5 &&
                passwordModem2GHz == other.passwordModem2GHz &&
                passwordModem5GHz == other.passwordModem5GHz &&
                visiblePassword == other.visiblePassword &&
                wifiType == other.wifiType &&
                bandSteeringEnable == other.bandSteeringEnable
        return result
    }

    // Content-based hash over the same properties compared in equals
    override fun hashCode(): Int = listOf(macAddress, ip, model, status, vendor, ssid, ssid5, passwordModem2GHz, passwordModem5GHz, visiblePassword, wifiType, bandSteeringEnable).hashCode()

    /**
     * Uses only vendor and model, so vendor X with model Y gives "X (Y)". Passwords never appear
     * in this text.
     */
    override fun toString() = "$vendor ($model)"

    enum class WifiType {
        G24, BOTH, STEERING, STEERING_EDIT, BAND_STEERING_ENABLE
    }

    companion object {
        /**
         * Placeholder with every string empty, both flags false and wifiType set to BOTH.
         */
        fun createEmpty() = Modem(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                WifiType.BOTH,
                false
        )
    }
}
