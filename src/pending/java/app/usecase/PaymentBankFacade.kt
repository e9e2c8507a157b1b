package app.usecase

import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Bank

import ak.q_2

open class PaymentBankFacade(
    private val paymentRepository: PaymentMethodService,
) : KoinScopedBase() {


    /**
     * Forwards the repository's bank list straight to the caller's observer. Nothing is held in
     * this class.
     */
    fun loadBanks(observer: q_2<List<Bank>>) {
        paymentRepository.banks.d(observer)
    }

}
