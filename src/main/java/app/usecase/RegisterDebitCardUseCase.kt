/*
 * Requests a bank-debit protocol from the payment service for a given bank, and maps error codes
 * to string resources for the confirmation screen.
 */
package app.usecase

import app.api.PaymentMethodService
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.Protocol
import io.reactivex.SingleObserver

open class RegisterDebitCardUseCase (

    private val paymentRepository: PaymentMethodService): KoinScopedBase() {

    /**
     * Subscribes the caller's observer straight to the service Single; no scheduler is set here,
     * so the work runs on whatever thread that Single uses.
     */
    open fun requestProtocol(bank: Bank, observer: SingleObserver<Protocol>) {
        paymentRepository.requestBankDebit(bank = bank)
            .subscribe(observer)
    }

    open fun getErrorMessageResId(errorCode: String): Int {
        // Matches exact, case-sensitive strings: only the two known codes get their own message,
        // and any other code gives the generic error.
        return when (errorCode) {
            ERROR_CODE_INCORRECT_DATA -> R.string.register_debit_card_confirmation_error_incorrect_data
            ERROR_CODE_DATA_ALREADY_REGISTERED -> R.string.register_debit_card_confirmation_error_data_already_registered
            else -> R.string.register_debit_card_confirmation_generic_error
        }
    }

    companion object {
        private const val ERROR_CODE_INCORRECT_DATA = "ATR-0074"
        private const val ERROR_CODE_DATA_ALREADY_REGISTERED = "ATR-0158"
    }
}
