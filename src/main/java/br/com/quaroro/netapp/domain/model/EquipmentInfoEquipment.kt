/*
 * Serializable trio of bandwidth and ip strings; createEmpty fills every field with an empty
 * string rather than null, since all three are non-null.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class EquipmentInfoEquipment(
    val downstreamBandwidth: String,
    val upstreamBandwidth: String,
    val ip: String
) : Serializable {
    companion object {
        fun createEmpty(): EquipmentInfoEquipment {
            return EquipmentInfoEquipment(
                downstreamBandwidth = "",
                upstreamBandwidth = "",
                ip = ""
            )
        }
    }
}
