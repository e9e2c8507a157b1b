/*
 * Serializable data class of four optional product flags, each null until set.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class CurrentProducts(
    val celular: Boolean? = null,
    val fone: Boolean? = null,
    val internet: Boolean? = null,
    val tv: Boolean? = null
) : Serializable {
}
