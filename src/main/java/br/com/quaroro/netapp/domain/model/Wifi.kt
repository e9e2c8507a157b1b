package br.com.quaroro.netapp.domain.model

import java.io.Serializable

/**
 * Serializable, so any field added here must also be Serializable; every current field is a
 * String.
 */
data class Wifi(val modem2GHzName: String,
                val passwordModem2GHz: String,
                val modem5GHzName: String,
                val passwordModem5GHz: String,
                val wifi2GHz: String,
                val wifi5GHz: String): Serializable {

    // Identity-based hash, not derived from the fields
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
