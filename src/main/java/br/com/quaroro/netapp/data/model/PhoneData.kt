package br.com.quaroro.netapp.data.model

/**
 * A subscriber phone as the contract service returns it; any field may be missing.
 */
class PhoneData(
    val ddd: String?,
    val number: String?,
    val type: String?
)
