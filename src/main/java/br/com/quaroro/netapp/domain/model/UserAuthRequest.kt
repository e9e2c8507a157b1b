/*
 * Immutable username, email and password values grouped for an authentication request.
 */
package br.com.quaroro.netapp.domain.model

data class UserAuthRequest (
    val username: String,
    val email: String,
    val password: String
)
