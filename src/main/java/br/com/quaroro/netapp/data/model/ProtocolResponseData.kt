/*
 * Wraps a single ProtocolData under the protocol field.
 */
package br.com.quaroro.netapp.data.model

data class ProtocolResponseData(
        val protocol: ProtocolData
)
