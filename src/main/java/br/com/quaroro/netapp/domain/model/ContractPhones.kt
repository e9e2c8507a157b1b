/*
 * Read-only phone entry, with ddd, number and type as separate strings.
 */
package br.com.quaroro.netapp.domain.model

class ContractPhones(
    val ddd: String,
    val number: String,
    val type: String,
)
