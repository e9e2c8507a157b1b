/*
 * Serializable per-service Int values, each defaulting to null when not given.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Products(
    val celular: Int? = null,
    val fone: Int? = null,
    val internet: Int? = null,
    val tv: Int? = null
) : Serializable
