/*
 * Address parts that are all nullable and default to null, so any subset can be passed.
 */
package br.com.quaroro.netapp.data.model

data class ContractAddressData(
    val streetName: String? = null,
    val streetNumber: String? = null,
    val neighborhood: String? = null,
    val cityName: String? = null,
    val stateAbreviation: String? = null
)
