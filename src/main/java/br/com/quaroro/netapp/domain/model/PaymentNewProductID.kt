/*
 * Mutable payment bundle in which products, currentProducts and productId are all plain strings.
 */
package br.com.quaroro.netapp.domain.model

data class PaymentNewProductID(
    var products: String,
    var payment: PaymentSummary,
    var currentProducts: String,
    var customer: String,
    var productId: String,
    var product: String
)
