/*
 * Serializable redirect target of a campaign; its title and url may each be null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class CampaignsRedirectData(
    val title: String?,
    val url: String?
) : Serializable
