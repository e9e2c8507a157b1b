/*
 * Groups a list of InvoiceAddressData entries under the publicplaces field.
 */
package br.com.quaroro.netapp.data.model

class AddressContainer(
		val publicplaces: List<InvoiceAddressData>
)
