/*
 * Serializable data class of optional start, end and price, all nullable.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Deal(
    val start: Int? = null,
    val end: Int? = null,
    val price: Double? = null
) : Serializable {
}
