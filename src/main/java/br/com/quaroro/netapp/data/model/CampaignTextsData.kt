/*
 * Serializable text entry with a nullable enabled flag, id and value, none of which has a default.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class CampaignTextsData(
    val enabled: Boolean?,
    val id: String?,
    val value: String?
) : Serializable
