/*
 * Carries a single token string as a data-layer model.
 */
package br.com.quaroro.netapp.data.model

data class IdmTokenData(
    val token: String
)
