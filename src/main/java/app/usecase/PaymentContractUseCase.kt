/*
 * Clears stored contracts on cancel and resets the stored payment method on confirm; it holds no
 * state itself.
 */
package app.usecase

import app.api.ContractRepository
import app.api.PaymentMethodService

open class PaymentContractUseCase (

    private val paymentRepository: PaymentMethodService,
    private val contractRepository: ContractRepository): KoinScopedBase() {

    open fun cancelContract() {
        contractRepository.clearContracts()
    }

    open fun confirmPayment() {
        paymentRepository.resetPaymentMethod()
    }
}
