/*
 * Modal button model that is valid only when both type and title are non-null.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class CampaignsModalActionData(
    val type: String?,
    val title: String?
) : Serializable {

    fun isValid() = type != null && title != null
}
