/*
 * Wraps a list of Budget objects under a single data field.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class BudgetData(
    val data: List<Budget>
) : Serializable
