package br.com.quaroro.netapp.data.model

/**
 * Immutable holder of three required, non-null strings: call, note and number.
 */
class PaymentDeliveryProtocolData(
        val call: String,
        val note: String,
        val number: String)
