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
        // With no contract in the session, this returns without calling either callback.
        val contract = sessionManager.getContract() ?: return
        // The day comes from the session contract, not from the payment repository.
        ak.o_2.t(contract.expirationDay).B(
            { onSuccess(it) },
            { onError() }
        )
    }

    open fun loadExpirationDates(
        onSuccess: (expirationDates: List<ExpirationDate>) -> Unit,
        onError: () -> Unit
    ) {
        paymentRepository.getExpirationDates().y(
            { response -> onSuccess(response) },
            { onError() }
        )
    }
}
