/*
 * Holds an access token string together with its client id.
 */
package br.com.quaroro.netapp.domain.model

data class AccessToken(
    val accessToken: String,
    val clientId: String
)
