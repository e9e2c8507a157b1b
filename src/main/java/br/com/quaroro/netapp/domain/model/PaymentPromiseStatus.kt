/*
 * The five states a payment promise can take, held by PaymentPromise.
 */
package br.com.quaroro.netapp.domain.model

enum class PaymentPromiseStatus {
    CREATED,
    ELIGIBLE,
    PENDING,
    OUT_OF_RANGE,
    INELIGIBLE
}
