/*
 * Serializable value with adhesion terms; only adesaoNaoFidelidade may be null.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Adhesion(
    val inAdvance: Boolean,
    val payments: Int,
    val adesaoNaoFidelidade: Int?,
    val value: Int
) : Serializable
