/*
 * Three mutable Boolean flags; as a data class, equality covers all three.
 */
package br.com.quaroro.netapp.domain.model

data class ContractValidate(
    var bl: Boolean,
    var tv: Boolean,
    var fx: Boolean
)
