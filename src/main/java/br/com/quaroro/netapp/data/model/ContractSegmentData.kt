/*
 * Pairs a segment type id with its description; either may be null.
 */
package br.com.quaroro.netapp.data.model

class ContractSegmentData  (
    val typeId: String? = "",
    val typeDescription: String? = ""
)
