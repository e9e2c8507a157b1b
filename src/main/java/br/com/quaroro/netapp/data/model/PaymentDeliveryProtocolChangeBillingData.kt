/*
 * Pairs a protocol code with an email, compared by reference, not value.
 */
package br.com.quaroro.netapp.data.model

class PaymentDeliveryProtocolChangeBillingData(
    val codeProtocolo: String,
    val email: String
)
