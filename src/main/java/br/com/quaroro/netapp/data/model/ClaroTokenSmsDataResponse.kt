/*
 * Every field has a default, so the whole nested response builds without arguments.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenSmsDataResponse(
    val apiVersion: String = "",
    val transactionId: String = "",
    val data: ClaroTokenSmsDataData = ClaroTokenSmsDataData()
)
