/*
 * Declares payment-method operations: protocol requests, bank debit, bank and expiration-date
 * lookups, and the payment method type. Most are reactive, while getTipoServico,
 * getPaymentMethodValue and the two reset calls run synchronously.
 */
package app.api

import br.com.quaroro.netapp.data.model.PaymentMethodType
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.ExpirationDate
import br.com.quaroro.netapp.domain.model.Protocol

/**
 * Service for payment methods.
 */
public interface PaymentMethodService {

    public fun getPaymentProtocol(value: String): io.reactivex.Single<Protocol>

    public fun requestBankDebit(bank: Bank): io.reactivex.Single<Protocol>

    /**
     * Returns a Boolean even though its name starts with get.
     */
    public fun getTipoServico(): Boolean

    /**
     * Returns io.reactivex.Observable, while the other fetches here return io.reactivex.Single.
     */
    public fun getBanks(): io.reactivex.Observable<List<Bank>>

    public fun getPaymentMethodProtocol(): io.reactivex.Single<Protocol>

    public fun getPaymentMethodType(): io.reactivex.Single<PaymentMethodType>

    public fun getExpirationDates(): io.reactivex.Single<List<ExpirationDate>>

    /**
     * Synchronous; number and year are both passed as strings, and the result is nullable.
     */
    public fun getPaymentMethodValue(
        number: String,
        year: String,
    ): String?

    public fun resetPaymentMethod()

    public fun clearPaymentMethod()
}
