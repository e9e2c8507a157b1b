/*
 * Serializable pair of a numeric id and its string value.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

class Email(
    val id: Long,
    val value: String
) : Serializable
