/*
 * Describes one invoice group: its descriptions, amount, partner, and integer start and end
 * values, with an optional CallDetail, three boolean flags and an optional SvaItem list.
 */
package br.com.quaroro.netapp.domain.model

class InvoiceGroup(
    val groupId: Int,
    val productDescription: String,
    val treatedProductDescription: String,
    val description: String?,
    val groupDescription: String,
    val amount: Double,
    val idExtractItem: String,
    val partnerid: Int,
    val startDate: Int,
    val endDate: Int,
    val callDetail: CallDetail?,
    val sva: Boolean,
    val proRata: Boolean,
    val tecnicalVisit: Boolean,
    val svas: List<SvaItem>?
)
