/*
 * Wraps the validate item beside apiVersion and transactionId, with no defaults, so all are
 * required.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenValidateDataResponse(
    val apiVersion: String,
    val transactionId: String,
    val data: ClaroTokenValidateDataItemResponse
)
