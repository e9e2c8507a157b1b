/*
 * Wraps one required AccountAddressData value as its only field.
 */
package br.com.quaroro.netapp.data.model.request

data class InvoiceAddressRequest(
    val accountAddress: AccountAddressData
)
