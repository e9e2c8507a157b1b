/*
 * Requests the payment protocol for a changed date and delivers it to the caller's SingleObserver,
 * which receives the Disposable through onSubscribe.
 */
package app.usecase

import io.reactivex.SingleObserver
import app.api.PaymentMethodService
import br.com.quaroro.netapp.domain.model.Protocol

internal open class ProtocolUseCase(val paymentRepository: PaymentMethodService) : KoinScopedBase() {

    open fun subscribeProtocol(
        alteredDate: String,
        observer: SingleObserver<Protocol>
    ) {
        paymentRepository.getPaymentProtocol(alteredDate).subscribe(observer)
    }

}
