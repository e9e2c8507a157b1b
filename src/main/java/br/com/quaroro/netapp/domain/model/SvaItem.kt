/*
 * Immutable value for one extract line item: its amount, group and partner ids, product
 * descriptions, sva flag and logo.
 */
package br.com.quaroro.netapp.domain.model

data class SvaItem(
    val amount: Double,
    val groupId: Int,
    val idExtractItem: String,
    val partnerid: Int,
    val productDescription: String,
    val treatedProductDescription: String,
    val sva: Boolean,
    val description: String,
    val useDescription: String,
    val logo: String
)
