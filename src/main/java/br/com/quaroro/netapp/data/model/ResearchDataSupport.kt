/*
 * Same fields as the other survey settings, but without a createEmpty default.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ResearchDataSupport(
    val showButton: Boolean?,
    val labelDescription: String?,
    val linkSurvey: String?,
    val showInAppMessage: Boolean
) : Serializable
