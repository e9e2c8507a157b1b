/*
 * Diagnostic flags for equipment; createEmpty sets both to true, so an empty diagnostic still
 * reports bandwidth compatible, though EquipmentInfo gates that with exists.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class EquipmentInfoDiagnostic(
    val isBandwidthCompatible: Boolean,
    val hasIP: Boolean
) : Serializable {
    companion object {
        fun createEmpty(): EquipmentInfoDiagnostic {
            return EquipmentInfoDiagnostic(
                isBandwidthCompatible = true,
                hasIP = true
            )
        }
    }
}
