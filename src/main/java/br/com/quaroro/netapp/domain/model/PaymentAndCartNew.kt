/*
 * Serializable payment bundle with customer and product fields, where products and currentProducts
 * are EmptyDataClass.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class PaymentAndCartNew (
    val products: EmptyDataClass,
    val payment: PaymentSummary,
    val currentProducts: EmptyDataClass,
    val customer: String,
    val productId: Int,
    val product: String
) : Serializable
