/*
 * Carries a campaign's layout as Base64 text, with every field defaulting to an empty string.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class CampaignLayoutData(
    val campaign: String = "",
    val tagCategory: String = "",
    val screenName: String = "",
    val xmlBase64: String = ""
) : Serializable
