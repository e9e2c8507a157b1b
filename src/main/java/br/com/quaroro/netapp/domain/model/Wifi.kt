/*
 * Holds the names and passwords of the 2.4 GHz and 5 GHz networks plus two further strings, all
 * non-null. It is Serializable, so a whole instance can go through Java serialization.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable
import java.util.Objects

data class Wifi(val modem2GHzName: String,
                val passwordModem2GHz: String,
                val modem5GHzName: String,
                val passwordModem5GHz: String,
                val wifi2GHz: String,
                val wifi5GHz: String): Serializable {

    // Hash derived from the same fields that equals compares
    override fun hashCode(): Int {
        return Objects.hash(modem2GHzName, passwordModem2GHz, modem5GHzName, passwordModem5GHz, wifi2GHz, wifi5GHz)
    }
}
