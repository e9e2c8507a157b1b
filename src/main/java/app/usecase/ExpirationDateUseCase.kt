/*
 * Passes expiration data to callbacks: the contract's expiration day comes from the session and
 * the list of dates from the payment service. Neither subscription sets a scheduler, so the source
 * decides which thread runs the callbacks.
 */
package app.usecase

import app.api.PaymentMethodService
import app.manager.SessionManager
import br.com.quaroro.netapp.domain.model.ExpirationDate

internal open class ExpirationDateUseCase(
    val paymentRepository: PaymentMethodService,
    val sessionManager: SessionManager
) : KoinScopedBase() {

    open fun loadExpirationDay(
        onSuccess: (expirationDay: Int) -> Unit,
        onError: () -> Unit
    ) {
        // With no contract in the session, the method returns before subscribing, so neither
        // callback runs.
        val contract = sessionManager.contract ?: return
        io.reactivex.Observable.just(contract.expirationDay).subscribe(
            { onSuccess(it) },
            { onError() }
        )
    }

    open fun loadExpirationDates(
        onSuccess: (expirationDates: List<ExpirationDate>) -> Unit,
        onError: () -> Unit
    ) {
        paymentRepository.getExpirationDates().subscribe(
            { response -> onSuccess(response) },
            { onError() }
        )
    }
}
