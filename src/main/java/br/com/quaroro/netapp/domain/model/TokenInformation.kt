package br.com.quaroro.netapp.domain.model

import java.io.Serializable

/**
 * Object to help us organize the data from the [TokenValidation] e [TokenOrigin]
 */

data class TokenInformation(
    val tokenValidation: TokenValidation,
    val tokenOrigin: TokenOrigin,
    val newClient: Boolean
) : Serializable
