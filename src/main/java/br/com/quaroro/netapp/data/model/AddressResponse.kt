/*
 * Top-level response wrapper whose data field holds an AddressContainer.
 */
package br.com.quaroro.netapp.data.model

class AddressResponse(
		val data: AddressContainer
)
