/*
 * Response wrapper whose address container defaults to null when none is given.
 */
package br.com.quaroro.netapp.data.model

class InvoiceAddressResponse(val data: InvoiceAddressContainer? = null)
