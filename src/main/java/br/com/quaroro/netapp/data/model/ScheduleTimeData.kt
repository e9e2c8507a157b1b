/*
 * Describes one period: nullable begin and end hours, type id and exceeded flag.
 */
package br.com.quaroro.netapp.data.model

data class ScheduleTimeData(
    val hourBegin: String?,
    val hourEnd: String?,
    val typeId: String?,
    val maxPeriodExceeded: Boolean?
)
