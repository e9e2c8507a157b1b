/*
 * Wraps the list of system readings under the JSON key SYSTEM.
 */
package br.com.quaroro.netapp.domain.model.speed_test

import com.google.gson.annotations.SerializedName

data class SystemData(
    @SerializedName("SYSTEM")
    val system: List<SystemDataInfo>?
)
