/*
 * Invoice group entry in which every field has a default, so it can be built with no arguments.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.domain.model.CallDetail
import br.com.quaroro.netapp.domain.model.SvaItem

/**
 * sva, proRata and tecnicalVisit are non-null flags defaulting to false, while every other field
 * is nullable and defaults to null.
 */
class InvoiceGroupData(
    val groupId: Int? = null,
    val productDescription: String? = null,
    val treatedProductDescription: String? = null,
    val groupDescription: String? = null,
    val amount: Double? = null,
    val idExtractItem: String? = null,
    val partnerid: Int? = null,
    val startDate: Int? = null,
    val endDate: Int? = null,
    val callDetail: CallDetail? = null,
    val sva: Boolean = false,
    val proRata: Boolean = false,
    val tecnicalVisit: Boolean = false,
    val svas: List<SvaItem>? = null
)
