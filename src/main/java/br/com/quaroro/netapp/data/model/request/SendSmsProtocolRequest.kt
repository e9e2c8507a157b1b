/*
 * Carries a protocol id and its creation timestamp, both nullable.
 */
package br.com.quaroro.netapp.data.model.request

data class SendSmsProtocolRequest(
        val protocolId: String?,
        val creationTimestamp: String?
)
