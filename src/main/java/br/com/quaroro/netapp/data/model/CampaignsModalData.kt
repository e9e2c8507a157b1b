/*
 * Campaign modal model that is valid when title and description are set and every action is valid,
 * which also holds for an empty action list.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

private const val FIRST_ACTION_IDENTIFIER = "NOT_TODAY"

private const val SECOND_ACTION_IDENTIFIER = "SHOW_LATER"

data class CampaignsModalData(
    val title: String?,
    val description: String?,
    val actions: List<CampaignsModalActionData>
) : Serializable {

    fun isValid() = title != null && description != null && actions.all { it.isValid() }

    /**
     * Returns only the first matching action, or null; actions with a null type never match.
     */
    fun firstAction() = actions.find { it.type.equals(FIRST_ACTION_IDENTIFIER) }

    fun secondAction() = actions.find { it.type.equals(SECOND_ACTION_IDENTIFIER) }
}
