/*
 * Serializable bundle of a CEP with a payment summary, product data, and customer and product
 * strings.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable

data class ProductsCep(
    val cep: String,
    val products: EmptyDataClass,
    val payment: PaymentSummary,
    val currentProducts: EmptyDataClass,
    val customer: String,
    val product: String
) : Serializable
