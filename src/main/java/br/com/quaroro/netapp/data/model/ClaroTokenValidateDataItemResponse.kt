/*
 * Holds a token, a token_type and a Long expires_in; with no defaults, all three are required.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenValidateDataItemResponse(
    val token: String,
    val token_type: String,
    val expires_in: Long
)
