/*
 * Carries three nullable strings, so callers must handle any field being absent.
 */
package br.com.quaroro.netapp.data.model.request

data class GenerateProtocolResponse(
    val number: String?,
    val call: String?,
    val creationTimestamp: String?
)
