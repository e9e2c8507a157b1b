/*
 * Response wrapper whose data field holds the UpdateAddressData payload.
 */
package br.com.quaroro.netapp.data.model

class UpdateAddressResponse (
        val data: UpdateAddressData
)
