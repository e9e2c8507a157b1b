/*
 * Holds one error's message, detailed message, error code and HTTP code as strings.
 */
package br.com.quaroro.netapp.domain.model

data class Error(
    val detailedMessage: String,
    val errorCode: String,
    val httpCode: String,
    val message: String
)
