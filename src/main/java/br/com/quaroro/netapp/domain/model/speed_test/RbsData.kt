/*
 * Wraps the list of cell readings under the JSON key RBS.
 */
package br.com.quaroro.netapp.domain.model.speed_test

import com.google.gson.annotations.SerializedName

data class RbsData(
    @SerializedName("RBS")
    val rbs: List<RbsDataInfo>?
)
