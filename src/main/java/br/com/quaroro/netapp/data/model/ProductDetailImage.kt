/*
 * Serializable image entry with an active flag and sequence, all defaulted.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class ProductDetailImage(
    val image: String = "",
    val active: Boolean = false,
    val sequence: Int = 0
) : Serializable
