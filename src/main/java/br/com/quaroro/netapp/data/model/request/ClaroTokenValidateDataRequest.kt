/*
 * Wraps one token string as a request payload with no other fields.
 */
package br.com.quaroro.netapp.data.model.request

data class ClaroTokenValidateDataRequest(
    val token: String
)
