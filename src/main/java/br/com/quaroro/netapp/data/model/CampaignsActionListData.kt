/*
 * Serializable pairing of an optional title with an optional CampaignsModalData.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class CampaignsActionListData(
    val title: String?,
    val modal: CampaignsModalData?
) : Serializable
