/*
 * Holds the contract list and an isNewStack flag that may be null.
 */
package br.com.quaroro.netapp.data.model

class ContractResponse(
    val contracts: List<ContractListData>,
    val isNewStack: Boolean?
)
