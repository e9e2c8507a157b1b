/*
 * Bundles uptime, diagnostic and equipment parts and derives status checks from them, using an
 * uptime day of -1 as the no-data marker that createEmpty sets. Each check returns false on any
 * exception.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

open class EquipmentInfo(
    val uptime: EquipmentInfoUptime,
    val diagnostic: EquipmentInfoDiagnostic,
    val equipment: EquipmentInfoEquipment
) : Serializable {
    companion object {
        fun createEmpty(): EquipmentInfo {
            return EquipmentInfo(
                uptime = EquipmentInfoUptime.createEmpty(),
                diagnostic = EquipmentInfoDiagnostic.createEmpty(),
                equipment = EquipmentInfoEquipment.createEmpty()
            )
        }
    }

    /**
     * Returns false for a createEmpty instance, whose day is -1; any other day counts as existing.
     */
    fun exists(): Boolean {
        return try {
            uptime.day != -1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty instance yields false despite its stored isLowUptime of true, because exists fails
     * first.
     */
    fun isLowUptime(): Boolean {
        return try {
            exists() && uptime.isLowUptime
        } catch (e: Exception) {
            false
        }
    }

    fun isBandwidthCompatible(): Boolean {
        return try {
            exists() && diagnostic.isBandwidthCompatible
        } catch (e: Exception) {
            false
        }
    }
}
