/*
 * Holds nullable email and cellphone alongside retryIn, newClient, signature and xToken.
 */
package br.com.quaroro.netapp.domain.model

class TokenValidationInfo(
    val email: Email?,
    val cellphone: Cellphone?,
    val retryIn: Int,
    val newClient: Boolean,
    val signature: String,
    val xToken: String
)
