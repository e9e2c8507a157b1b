/*
 * Serializable pair of a password-update token and its accompanying signature.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class TokenValidation(
    val passwordUpdateToken: String, val signature: String
) : Serializable
