/*
 * A contract list entry whose fields default to an empty string, false, or a null status.
 */
package br.com.quaroro.netapp.data.model

class ContractListData(
    val contractNumber: String? = "",
    val operatorCode: String? = "",
    val customerClaroTV: Boolean? = false,
    val customerNetUno: Boolean? = false,
    val status: ContractStatusData? = null
)
