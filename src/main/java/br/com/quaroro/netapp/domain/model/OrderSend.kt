/*
 * Carries the fields of one order request, from the product and customer to the contract, payment
 * and fee amounts, all held as Int.
 */
package br.com.quaroro.netapp.domain.model

/**
 * As a data class, two orders with the same values are equal. Leaving period out gives 1.
 */
data class OrderSend(
    val productId: Int,
    val name: String,
    val price: Int,
    val category: String,
    val number: String,
    val named: String,
    val email: String,
    val cpf: String,
    val contractId: String,
    val selectDate: String,
    val deal: List<Deal>,
    val inAdvance: Boolean,
    val payments: Int,
    val value: Int,
    val adesaoNaoFidelidade: Int,
    val fidelity: Int,
    val penalty: Int,
    val installationFee: Int,
    val hasContract: Boolean,
    val registrationFeeValue: Int,
    // The installation period chosen: 1 morning, 2 afternoon.
    val period: Int = 1

)
