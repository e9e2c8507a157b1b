/*
 * Mutable pair of a credit card id and origin, made Serializable.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class PaymentSingleCreditCard(
    var id: String,
    var origin: String
): Serializable
