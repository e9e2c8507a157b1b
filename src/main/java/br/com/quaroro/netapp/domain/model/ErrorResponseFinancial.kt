/*
 * Wraps an Error with the API version and transaction id of its response.
 */
package br.com.quaroro.netapp.domain.model

data class ErrorResponseFinancial(
    val apiVersion: String,
    val error: Error,
    val transactionId: String
)
