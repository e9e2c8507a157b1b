/*
 * Selectable option with a checked state, linked to an agreement and a purpose by id.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class Option(
    val id: String,
    val label: String,
    val checked: Boolean,
    val agreementId: String,
    val purposeId: String
) : Serializable
