/*
 * Pairs a read-only list of contracts with an isNewStack flag.
 */
package br.com.quaroro.netapp.domain.model

class ContractInformation(
    val contracts: List<Contract>,
    val isNewStack: Boolean
)
