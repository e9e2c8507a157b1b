/*
 * One location sample; Gson uses the property names as JSON keys.
 */
package br.com.quaroro.netapp.domain.model.speed_test

data class LocationDataInfo(
    val epoch: Int?,
    val latitude: Double?,
    val longitude: Double?
)
