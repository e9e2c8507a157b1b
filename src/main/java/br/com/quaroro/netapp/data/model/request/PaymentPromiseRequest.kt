/*
 * Wraps one required source string in a plain class.
 */
package br.com.quaroro.netapp.data.model.request

class PaymentPromiseRequest(
    val source: String
)
