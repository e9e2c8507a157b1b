/*
 * Holds token, expires_in and token_type as strings, each defaulting to empty.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenSmsItemDataResponse(
    val token: String = "",
    val expires_in: String = "",
    val token_type: String = ""
)
