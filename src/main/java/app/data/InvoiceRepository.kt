/*
 * Implements InvoiceService by forwarding each call to one of the network API interfaces. Most
 * calls pass the response through an injected mapper, or through a ProtocolMapper made for each
 * emission, before handing the chain to toSingleF0 or toRequestF0 along with the
 * AuthTokenRefresher. Only the constructor fields are kept, and each method builds its own chain,
 * so callers may invoke them in any order. The three protocol methods share updateBillingData and
 * differ only in the InvoiceReceiveMethodData they build.
 */
package app.data

import app.api.InvoiceService
import app.auth.AuthTokenRefresher
import app.mapper.DigitalInvoiceMapper
import app.mapper.FinancialAccountMapper
import app.mapper.InvoiceAddressMapper
import app.mapper.InvoiceGroupMapper
import app.mapper.PaymentMapper
import app.mapper.ProtocolMapper
import app.network3.AddressBillingApi
import app.network3.DashboardApi
import app.network3.InvoiceApi
import app.network3.OrderApi
import app.network3.PaymentMethodApi
import app.network3.PaymentPromiseApi
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.PaymentWithCycleDateMapper
import br.com.quaroro.netapp.data.model.InvoiceReceiveMethodData
import br.com.quaroro.netapp.data.model.OrderResponseData
import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.data.model.UpdateAddressResponse
import br.com.quaroro.netapp.data.model.request.InvoiceAddressRequest
import br.com.quaroro.netapp.data.model.request.OrderRequest
import br.com.quaroro.netapp.domain.model.ContractPhones
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.FinancialAccount
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.Pix
import br.com.quaroro.netapp.domain.model.Protocol
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every remote call is wrapped with toSingleF0(privateService), so each one goes through the
 * same AuthTokenRefresher before its result reaches callers.
 */
internal class InvoiceRepository(
    private val privateService: AuthTokenRefresher,
    private val paymentPromiseMapper: FinancialAccountMapper,
    private val digitalInvoiceMapper: DigitalInvoiceMapper,
    private val paymentMapper: PaymentMapper,
    private val invoiceItemMapper: InvoiceGroupMapper,
    private val paymentMethodsService: PaymentMethodApi,
    private val invoiceAddressMapper: InvoiceAddressMapper,
    private val privatePaymentPromisesService : PaymentPromiseApi,
    private val privateAccountManagementService : AddressBillingApi,
    private val privateCustomerBillService :InvoiceApi,
    private val privateDashboardBillService : DashboardApi,
    private val privateResourceOrderingService : OrderApi,
    private val paymentDateWithCycleDateMapper : PaymentWithCycleDateMapper
) : InvoiceService {


    /**
     * Calls validatePaymentPromise with no arguments and converts the result into a
     * FinancialAccount through the FinancialAccountMapper held in paymentPromiseMapper.
     */
    override fun getFinancialAccount(): Single<FinancialAccount> =
        privatePaymentPromisesService.validatePaymentPromise()
            .map(paymentPromiseMapper::toFinancialAccount)
            .toSingleF0(privateService)

    /**
     * Only customerType varies; the first argument to getInvoices is always the fixed string
     * "default".
     */
    override fun getPaymentWithCycleDate(
        customerType: Int
    ): Single<PaymentWithCycleDate> =
        privateCustomerBillService.getInvoices("default", customerType)
            .map(paymentDateWithCycleDateMapper::map)
            .toSingleF0(privateService)


    /**
     * The postal code is not checked here, so an empty or malformed value reaches
     * getAddressByPostalCode unchanged, and the mapper turns the response into a list.
     */
    override fun getInvoiceAddresses(postalCode: String) : Single<List<InvoiceAddress>> =
        privateAccountManagementService.getAddressByPostalCode(postalCode)
            .map(invoiceAddressMapper::toInvoiceAddressList)
            .toSingleF0(privateService)


    /**
     * The argument order flips on the way to the API: getBillingData takes subscriber first and
     * enabled second, and a null subscriber is passed through as is.
     */
    override fun getDigitalInvoiceInfo(enabled: Boolean, subscriber: String?): Single<DigitalInvoice> =
        privateAccountManagementService.getBillingData(subscriber, enabled)
            .map(digitalInvoiceMapper::toDigitalInvoice)
            .toSingleF0(privateService)


    /**
     * No mapping step, so createOrder must already yield OrderResponseData for this to type-check.
     */
    override fun getOrderResponse(orderRequest: OrderRequest): Single<OrderResponseData> =
        privateResourceOrderingService.createOrder(orderRequest)
            .toSingleF0(privateService)

    /**
     * Builds the request with email in the first and fourth slots and both flags false.
     */
    override fun requestInvoiceProtocol(email: String): Single<Protocol> =
        privateAccountManagementService.updateBillingData(InvoiceReceiveMethodData(email, false, false, email))
            .map { ProtocolMapper().toProtocol(it) }
            .toSingleF0(privateService)

    /**
     * Same as requestInvoiceProtocol except that the first boolean is true, e.g. (email, true,
     * false, email) instead of (email, false, false, email).
     */
    override fun cancelInvoiceProtocol(email: String): Single<Protocol> =
        privateAccountManagementService.updateBillingData(InvoiceReceiveMethodData(email, true, false, email))
            .map { ProtocolMapper().toProtocol(it) }
            .toSingleF0(privateService)

    /**
     * Unlike the two methods above, this puts an empty string in the first slot, sets the second
     * boolean true and carries contact only in the last slot.
     */
    override fun getInvoiceProtocol(contact: String): Single<Protocol> =
        privateAccountManagementService.updateBillingData(InvoiceReceiveMethodData("", false, true, contact))
            .map { ProtocolMapper().toProtocol(it) }
            .toSingleF0(privateService)

    /**
     * Unlike the other calls, the mapping comes after toSingleF0 here, so toDashPayment is
     * applied to whatever that operator emits.
     */
    override fun getPayment(): Single<Payment> =
        privateDashboardBillService.getDashboardBill()
            .toSingleF0(privateService)
            .map(paymentMapper::toDashPayment)

    /**
     * invoiceId is the only variable argument; "MOBILE", true and "DETAILS" are always sent with
     * it.
     */
    override fun getInvoiceItems(invoiceId : String): Single<List<InvoiceItem>> {
        return privateCustomerBillService.getInvoiceItems(invoiceId, "MOBILE", true, "DETAILS")
            .map(invoiceItemMapper::map)
            .toSingleF0(privateService)
    }



    override fun getInvoiceAddress(): Single<InvoiceAddress> {
        return privateAccountManagementService.getInvoiceAddress()
            .map(invoiceAddressMapper::toInvoiceAddress)
            .toSingleF0(privateService)
    }

    /**
     * The response is returned without any mapping.
     */
    override fun updateInvoiceAddress(invoiceAddressRequest: InvoiceAddressRequest): Single<UpdateAddressResponse> {
        return privateAccountManagementService.updateAddress(invoiceAddressRequest)
            .toSingleF0(privateService)
    }

    /**
     * The mapper receives the nested data field of the response rather than the whole response.
     */
    override fun getPix(invoiceId: String): Single<Pix> {
        return paymentMethodsService.getPixPayment(invoiceId)
            .map { paymentMapper.toPix(it.data) }
            .toSingleF0(privateService)
    }

    /**
     * The only method that returns a Completable, built with toRequestF0 instead of toSingleF0; it
     * calls createPixPayment with the invoice id and the nullable phone list, passed on unchanged.
     */
    override fun updateContractPhones(
        invoiceId: String,
        contractList: ArrayList<ContractPhones>?
    ): Completable {
        return paymentMethodsService.createPixPayment(invoiceId, contractList)
            .toRequestF0(
                privateService
            )
    }

    companion object
}
