/*
 * Holds a payment promise result; every field is nullable and defaults to null.
 */
package br.com.quaroro.netapp.data.model

class PaymentPromiseData(
    val id: String? = null,
    val statusPaymentPromise: String? = null,
    val protocolNumber: String? = null,
    val responseCode: String? = null
)
