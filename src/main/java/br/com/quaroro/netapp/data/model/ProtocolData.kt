/*
 * Holds a protocol's call and number, both required non-null strings.
 */
package br.com.quaroro.netapp.data.model

data class ProtocolData(
        val call: String,
        val number: String
)
