/*
 * Loads the bank list from PaymentMethodService and subscribes the caller's observer to it
 * directly, with no scheduler applied here.
 */
package app.usecase

import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Bank

import io.reactivex.Observer

open class PaymentBankFacade(
    private val paymentRepository: PaymentMethodService,
) : KoinScopedBase() {


    fun loadBanks(observer: Observer<List<Bank>>) {
        paymentRepository.getBanks().subscribe(observer)
    }

}
