/*
 * Open status holder with nullable id, name and inactive flag, defaulting to 0 and false.
 */
package br.com.quaroro.netapp.data.model

open class ContractStatusData  (
    val id: Int? = 0,
    val name: String? = "",
    val isInactive: Boolean? = false
)
