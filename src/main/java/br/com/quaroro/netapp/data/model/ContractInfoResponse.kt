/*
 * Generic envelope exposing a single payload of type T as contract.
 */
package br.com.quaroro.netapp.data.model

class ContractInfoResponse<T>(
    val contract: T
)
