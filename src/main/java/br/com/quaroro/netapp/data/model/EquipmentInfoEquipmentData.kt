/*
 * Stores downstream and upstream bandwidth and an IP as non-null strings that default to empty.
 */
package br.com.quaroro.netapp.data.model

/**
 * Bandwidths stay unparsed text, so no unit or format is checked.
 */
data class EquipmentInfoEquipmentData(
    private val downstreamBandwidth: String = "",
    private val upstreamBandwidth: String = "",
    private val ip: String = ""
) {
    fun getDownstreamBandwidth(): String {
        return downstreamBandwidth
    }

    fun getUpstreamBandwidth(): String {
        return upstreamBandwidth
    }

    fun getIp(): String {
        return ip
    }

}
