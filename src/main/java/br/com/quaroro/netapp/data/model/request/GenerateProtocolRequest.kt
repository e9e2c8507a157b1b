/*
 * Holds a single integer reason identifier for requesting a generated protocol.
 */
package br.com.quaroro.netapp.data.model.request

data class GenerateProtocolRequest(
    val reasonId: Int
)
