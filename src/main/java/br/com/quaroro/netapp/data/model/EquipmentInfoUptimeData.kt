/*
 * Uptime split into day, hour, minute and second, plus two flags, all nullable and read through
 * getters.
 */
package br.com.quaroro.netapp.data.model

/**
 * Each time part defaults to -1, isLowUptime defaults to true and isDirectVT defaults to false.
 */
data class EquipmentInfoUptimeData(
    private val day: Int? = -1,
    private val hour: Int? = -1,
    private val minute: Int? = -1,
    private val second: Int? = -1,
    private val isLowUptime: Boolean? = true,
    private val isDirectVT: Boolean? = false
) {
    fun getDay(): Int? {
        return day
    }

    fun getHour(): Int? {
        return hour
    }

    fun getMinute(): Int? {
        return minute
    }

    fun getSecond(): Int? {
        return second
    }

    fun isLowUptime(): Boolean? {
        return isLowUptime
    }

    fun isDirectVT(): Boolean? {
        return isDirectVT
    }
}
