/*
 * Read-only OTP code and clientId pair, compared by value.
 */
package br.com.quaroro.netapp.domain.model

data class CredentialOtp(
    val code: String,
    val clientId: String
)
