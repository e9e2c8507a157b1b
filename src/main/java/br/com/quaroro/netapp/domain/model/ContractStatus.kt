/*
 * Status with a nullable id that defaults to 0; only rawName can change.
 */
package br.com.quaroro.netapp.domain.model

class ContractStatus(
    val id: Int? = 0,
    val isInactive: Boolean = false,
    var rawName: String = "",
)
