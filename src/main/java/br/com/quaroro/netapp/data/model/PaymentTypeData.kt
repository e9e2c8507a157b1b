/*
 * Wraps a payment method type string; the companion constants name three known type values.
 */
package br.com.quaroro.netapp.data.model

class PaymentTypeData(
    val payMethodType: String
) {
    companion object {
        const val CREDIT_CARD = "CREDIT_CARD"
        const val BILLET = "BILLET"
        const val DEBIT_ACCOUNT = "DEBIT_ACCOUNT"
    }
}
