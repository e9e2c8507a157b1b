/*
 * Read-only address parts, which ContractInvoice.checkAddress joins into text.
 */
package br.com.quaroro.netapp.domain.model

class ContractAddress(
    val streetName: String,
    val streetNumber: String,
    val neighborhood: String,
    val cityName: String,
    val stateAbreviation: String
)
