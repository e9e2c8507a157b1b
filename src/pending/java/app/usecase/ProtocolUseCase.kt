package app.usecase

import ak.u_2
import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Protocol

internal open class ProtocolUseCase(val paymentRepository: PaymentMethodService) : KoinScopedBase() {

    open fun subscribeProtocol(
        alteredDate: String,
        observer: u_2<Protocol>
    ) {
        // The observer receives the repository's result, and this method returns nothing.
        paymentRepository.getPaymentProtocol(alteredDate).a(observer)
    }

}
