package br.com.quaroro.netapp.data.model

/**
 * Payload of a billing address update; the app reads none of its fields.
 */
class UpdateAddressData
