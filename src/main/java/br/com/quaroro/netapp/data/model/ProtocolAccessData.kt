/*
 * Holds protocol access fields; omitted arguments default to "", while an explicit null stays
 * null.
 */
package br.com.quaroro.netapp.data.model

data class ProtocolAccessData(
        val token: String? = "",
        val protocol: String? = "",
        val call: String? = "",
        val creationTimestamp: String? = ""
)
