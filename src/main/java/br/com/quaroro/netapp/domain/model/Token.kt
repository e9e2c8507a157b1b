package br.com.quaroro.netapp.domain.model

/**
 * Domain counterpart of AccessTokenData, with the same single token field.
 */
data class Token(
    val token: String
)
