/*
 * Wraps a list of InvoiceAddressData entries, which may be empty.
 */
package br.com.quaroro.netapp.data.model

class InvoiceAddressContainer(val addresses: List<InvoiceAddressData>)
