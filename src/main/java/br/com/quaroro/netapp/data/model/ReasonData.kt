/*
 * Describes a reason with its status, cost, display hints and parameters, all nullable; options
 * holds child ReasonData entries, so reasons can nest into a tree.
 */
package br.com.quaroro.netapp.data.model

class ReasonData(
    val id: Int? = 0,
    val reason: String? = "",
    val status: String? = "",
    val product: String? = "",
    val nextStep: String? = "",
    val type: String? = "",
    val codOs: String? = "",
    val cost: Double? = 0.0,
    val enable: Boolean? = true,
    val tooltip: String? = "",
    val icon: String? = "",
    val parameters: OptionParametersData? = null,
    val options: List<ReasonData>? = null
)
