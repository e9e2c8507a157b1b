/*
 * Wraps a single required, non-null formOfPayment string.
 */
package br.com.quaroro.netapp.data.model

class PaymentMethodType(
    val formOfPayment: String)
