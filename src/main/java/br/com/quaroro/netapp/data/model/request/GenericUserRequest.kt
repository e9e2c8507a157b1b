/*
 * Pairs a generic user name with a password, both required non-null strings.
 */
package br.com.quaroro.netapp.data.model.request

data class GenericUserRequest(
    val genericUser: String,
    val password: String
)
