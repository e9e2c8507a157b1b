/*
 * Two optional strings, both null unless they are supplied by name.
 */
package br.com.quaroro.netapp.data.model

class PaymentInfoData(
    val paymentType: String? = null,
    val paymentDelivery: String? = null
)
