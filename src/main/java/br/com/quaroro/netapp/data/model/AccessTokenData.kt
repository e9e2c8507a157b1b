/*
 * Immutable value object holding a single access token string.
 */
package br.com.quaroro.netapp.data.model

data class AccessTokenData(
        val token: String
)
