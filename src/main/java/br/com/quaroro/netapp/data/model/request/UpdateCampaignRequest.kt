/*
 * Pairs a campaign value with its type for an update request.
 */
package br.com.quaroro.netapp.data.model.request

class UpdateCampaignRequest(
    val type: String,
    val campaign: String
)
