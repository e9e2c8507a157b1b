/*
 * One system reading; Gson uses the property names as JSON keys.
 */
package br.com.quaroro.netapp.domain.model.speed_test

data class SystemDataInfo(
    val availableMemory: Long?,
    val batteryLevel: Double?,
    val cpu: Int?,
    val rssi: Int?,
    val totalMemory: Long?
)
