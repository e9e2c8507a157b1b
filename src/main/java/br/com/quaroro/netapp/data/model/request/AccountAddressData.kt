package br.com.quaroro.netapp.data.model.request

/**
 * The billing address sent in an InvoiceAddressRequest.
 */
data class AccountAddressData(
    val postalCode: String,
    val streetId: String,
    val streetName: String,
    val streetNumber: String,
    val additionalValue: String,
    val neighborhood: String,
    val state: String,
    val city: String
)
