package app.data

import app.api.PaymentMethodService
import app.auth.AuthTokenRefresher
import app.mapper.BankMapper
import app.mapper.ExpirationDateMapper
import app.mapper.PaymentMethodMapper
import app.mapper.ProtocolMapper
import app.network3.AddressBillingApi
import app.network3.PaymentMethodApi
import app.persistence.PreferencesStorage
import app.service.ext.toObservableF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.PaymentMethodType
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.ExpirationDate
import br.com.quaroro.netapp.domain.model.Protocol
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Payment method and due date of the contract: banks for automatic debit, the debit and billet
 * requests, the due dates offered and the invoice PDF link. A payment method request that the
 * server accepted is remembered in the preferences until it is reset or cleared.
 */
class PaymentMethodRepositoryImpl(
    private val privateService: AuthTokenRefresher,
    private val bankMapper: BankMapper,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val expirationDateMapper: ExpirationDateMapper,
    private val protocolMapper: ProtocolMapper,
    private val accountManagementService: AddressBillingApi,
    private val persistenceService: PreferencesStorage,
    private val paymentMethodsService: PaymentMethodApi
) : PaymentMethodService {

    /**
     * Changes the due date to the given day.
     */
    override fun getPaymentProtocol(value: String): Single<Protocol> =
        accountManagementService.updateExpirationDate(value)
            .map { protocolMapper.toPaymentProtocol(it) }
            .toSingleF0(privateService)

    override fun requestBankDebit(bank: Bank): Single<Protocol> =
        paymentMethodsService.registerDebit(bank)
            .map { protocolMapper.toPaymentProtocol(it) }
            .doOnSuccess { persistenceService.putBoolean(SHARED_PAYMENT_METHOD_REQUESTED, true) }
            .toSingleF0(privateService)

    /**
     * Whether a payment method request was accepted and not yet reset or cleared.
     */
    override fun getTipoServico(): Boolean =
        persistenceService.getBoolean(SHARED_PAYMENT_METHOD_REQUESTED, false)

    override fun getBanks(): Observable<List<Bank>> =
        paymentMethodsService.getBanks()
            .map { banks -> banks.map { bankMapper.toBank(it) } }
            .toObservable()
            .toObservableF0(privateService)

    /**
     * Switches the contract from automatic debit to billet.
     */
    override fun getPaymentMethodProtocol(): Single<Protocol> =
        paymentMethodsService.changeToBillet()
            .map { protocolMapper.toPaymentProtocol(it) }
            .doOnSuccess { persistenceService.putBoolean(SHARED_PAYMENT_METHOD_REQUESTED, true) }
            .toSingleF0(privateService)

    override fun getPaymentMethodType(): Single<PaymentMethodType> =
        paymentMethodsService.getPaymentType()
            .map { paymentMethodMapper.toPaymentMethodType(it) }
            .toSingleF0(privateService)

    override fun getExpirationDates(): Single<List<ExpirationDate>> =
        accountManagementService.getExpirationDates()
            .map { dates -> dates.map { expirationDateMapper.toExpirationDate(it) } }
            .toSingleF0(privateService)

    /**
     * The PDF of an invoice on the customer-bill service at the given base URL.
     */
    override fun getPaymentMethodValue(number: String, year: String): String? =
        "${year}v1/customer-bill/invoices/$number/pdf"

    override fun resetPaymentMethod() {
        persistenceService.remove(SHARED_PAYMENT_METHOD_REQUESTED)
    }

    override fun clearPaymentMethod() {
        persistenceService.remove(SHARED_PAYMENT_METHOD_REQUESTED)
    }

    private companion object {
        const val SHARED_PAYMENT_METHOD_REQUESTED = "SHARED_PAYMENT_METHOD_REQUESTED"
    }
}
