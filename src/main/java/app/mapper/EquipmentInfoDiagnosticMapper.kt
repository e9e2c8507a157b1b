/*
 * Builds the domain diagnostic from its data form through a companion function, so callers need no
 * mapper instance.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.EquipmentInfoDiagnosticData
import br.com.quaroro.netapp.domain.model.EquipmentInfoDiagnostic

open class EquipmentInfoDiagnosticMapper : MapperBase() {

    companion object {

        /**
         * A null bandwidth-compatibility or IP flag becomes true, so missing data reads as a
         * healthy result.
         */
        fun toDiagnostic(diagnosticData: EquipmentInfoDiagnosticData): EquipmentInfoDiagnostic {
            return EquipmentInfoDiagnostic(
                diagnosticData.isBandwidthCompatible() ?: true,
                diagnosticData.getHasIP() ?: true
            )
        }
    }
}
