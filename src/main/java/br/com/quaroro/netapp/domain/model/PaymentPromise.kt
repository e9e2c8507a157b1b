/*
 * Promise status with an optional protocol, which is null when not supplied.
 */
package br.com.quaroro.netapp.domain.model

class PaymentPromise(
    val statusPaymentPromise: PaymentPromiseStatus,
    val protocolPaymentPromise: String? = null
)
