/*
 * Two nullable diagnostic flags, both defaulting to true, read through getters.
 */
package br.com.quaroro.netapp.data.model

data class EquipmentInfoDiagnosticData(
    private val isBandwidthCompatible: Boolean? = true,
    private val hasIP: Boolean? = true
) {
    fun isBandwidthCompatible(): Boolean? {
        return isBandwidthCompatible
    }

    fun getHasIP(): Boolean? {
        return hasIP
    }
}
