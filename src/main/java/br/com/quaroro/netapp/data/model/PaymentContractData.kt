/*
 * Holds a due day and a form of payment as nullable strings that default to empty, with three
 * compile-time string constants in the companion.
 */
package br.com.quaroro.netapp.data.model

class PaymentContractData(
    val dueDay: String? = "",
    val formOfPayment: String? = ""
) {
    companion object {
        const val BILLET = "BOLETO"
        const val DEBIT_ACCOUNT = "DEBITO EM CONTA"
        const val CREDIT_CARD = "CARTAO DE CREDITO"
    }
}
