/*
 * Subscribes an observer supplied by the caller to the payment-method protocol request from the
 * payment service.
 */
package app.usecase

import io.reactivex.SingleObserver
import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Protocol

open class PaymentProtocolViewModel(
    val paymentRepository: PaymentMethodService
) : KoinScopedBase() {

    open fun observeProtocol(observer: SingleObserver<Protocol>) {
        // The observer receives the Disposable, so the caller owns cancellation.
        paymentRepository.getPaymentMethodProtocol().subscribe(observer)
    }
}
