/*
 * Pairs a payment summary with products and current products, which default to freshly built empty
 * instances.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class PaymentAndCart(
    val payment: PaymentSummary,
    val products: Products = Products(),
    val currentProducts: CurrentProducts = CurrentProducts()
) : Serializable
