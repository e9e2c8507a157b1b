/*
 * Invoice address where only streetNr is optional, defaulting to null; the other fields are
 * required.
 */
package br.com.quaroro.netapp.data.model

class InvoiceAddressData(
    val streetId: String,
    val streetName: String,
    val streetNr: String? = null,
    val stateAbbreviation: String,
    val cityName: String,
    val neighborhoodName: String,
    val postalCode: String
)
