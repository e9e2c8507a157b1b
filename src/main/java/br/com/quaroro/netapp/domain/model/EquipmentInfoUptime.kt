/*
 * Uptime split into day, hour, minute and second plus two flags, with factories for an empty
 * marker and a valid placeholder.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class EquipmentInfoUptime(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val isLowUptime: Boolean,
    val isDirectVT: Boolean
) : Serializable {
    companion object {
        /**
         * A day of -1 is what isNullOrEmpty and EquipmentInfo.exists treat as no data.
         */
        fun createEmpty(): EquipmentInfoUptime {
            return EquipmentInfoUptime(
                day = -1,
                hour = 0,
                minute = 0,
                second = 0,
                isLowUptime = true,
                isDirectVT = false
            )
        }

        /**
         * A positive day of 1 and isLowUptime false, so isNullOrEmpty returns false for it.
         */
        fun createValidEmpty(): EquipmentInfoUptime {
            return EquipmentInfoUptime(
                day = 1,
                hour = 2,
                minute = 3,
                second = 4,
                isLowUptime = false,
                isDirectVT = false
            )
        }

        fun isNullOrEmpty(
            uptime: EquipmentInfoUptime?
        ): Boolean {
            // The null test short-circuits before day is read, so both null and createEmpty give
            // true.
            return uptime == null || uptime.day == -1
        }
    }
}
