/*
 * Immutable payment type and delivery as plain strings, and not Serializable.
 */
package br.com.quaroro.netapp.domain.model

class PaymentInfo(val paymentType: String, val paymentDelivery: String)
