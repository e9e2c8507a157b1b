/*
 * Domain-side holder for a single token string.
 */
package br.com.quaroro.netapp.domain.model

data class IdmToken(
    val token: String
)
