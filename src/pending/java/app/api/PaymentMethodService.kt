package app.api

import br.com.quaroro.netapp.data.model.PaymentMethodType
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.ExpirationDate
import br.com.quaroro.netapp.domain.model.Protocol

/**
 * Service for payment methods.
 */
public interface PaymentMethodService {

    public fun getPaymentProtocol(value: String): ak.s_2<Protocol>

    public fun requestBankDebit(bank: Bank): ak.s_2<Protocol>

    /**
     * Answers synchronously with a Boolean; there is no ak wrapper.
     */
    public fun getTipoServico(): Boolean

    /**
     * Returns ak.o_2, while the other fetches here return ak.s_2.
     */
    public fun getBanks(): ak.o_2<List<Bank>>

    public fun getPaymentMethodProtocol(): ak.s_2<Protocol>

    public fun getPaymentMethodType(): ak.s_2<PaymentMethodType>

    public fun getExpirationDates(): ak.s_2<List<ExpirationDate>>

    /**
     * Both inputs are strings, and the result is nullable, so callers must handle null.
     */
    public fun getPaymentMethodValue(
        number: String,
        year: String,
    ): String?

    public fun resetPaymentMethod()

    public fun clearPaymentMethod()
}
