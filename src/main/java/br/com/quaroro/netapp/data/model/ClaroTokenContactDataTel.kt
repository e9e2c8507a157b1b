/*
 * Holds an msisdn and id pair, both defaulting to empty strings.
 */
package br.com.quaroro.netapp.data.model

data class ClaroTokenContactDataTel(
    val msisdn: String = "",
    val id: String = ""
)
