/*
 * Holds one equipment snapshot made of nullable uptime, diagnostic and equipment parts, which are
 * reachable only through the getters. Each part defaults to a placeholder instance when omitted.
 */
package br.com.quaroro.netapp.data.model

/**
 * An explicit null still overrides these defaults, so every getter's result must be null-checked.
 */
data class EquipmentInfoData(
    private val uptime: EquipmentInfoUptimeData? = EquipmentInfoUptimeData(
        -1,
        -1,
        -1,
        -1,
        true,
        false
    ),
    private val diagnostic: EquipmentInfoDiagnosticData? = EquipmentInfoDiagnosticData(true, true),
    private val equipment: EquipmentInfoEquipmentData? = EquipmentInfoEquipmentData("", "", "")
) {
    fun getUptime(): EquipmentInfoUptimeData? {
        return uptime
    }

    fun getDiagnostic(): EquipmentInfoDiagnosticData? {
        return diagnostic
    }

    fun getEquipment(): EquipmentInfoEquipmentData? {
        return equipment
    }
}
