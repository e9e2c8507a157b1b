package app.usecase

import ak.u_2
import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Protocol

open class PaymentProtocolViewModel(
    val paymentRepository: PaymentMethodService
) : KoinScopedBase() {

    /**
     * Each call passes the observer to the result of getProtocol.
     */
    open fun observeProtocol(observer: u_2<Protocol>) {
        paymentRepository.getProtocol().a(observer)
    }
}
