/*
 * Open result of token validation with an optional password-update token and signature.
 */
package br.com.quaroro.netapp.data.model

open class TokenValidationData(
    val passwordUpdateToken: String? = null,
    val signature: String? = null
)
