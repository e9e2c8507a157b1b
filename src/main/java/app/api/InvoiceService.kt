/*
 * Declares invoice operations: addresses, contract phones, financial account, payments, items,
 * orders, the digital invoice and Pix. Almost every call is an RxJava Single that emits one result
 * or an error. updateContractPhones instead returns Completable, which reports only success or
 * failure.
 */
package app.api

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

/**
 * Service for invoice management.
 */
public interface InvoiceService {

    public fun getInvoiceAddresses(postalCode: String): io.reactivex.Single<List<InvoiceAddress>>

    /**
     * phones is a nullable ArrayList, so implementations must accept null as well as an empty
     * list.
     */
    public fun updateContractPhones(
        invoiceId: String,
        phones: ArrayList<ContractPhones>?,
    ): io.reactivex.Completable

    public fun updateInvoiceAddress(request: InvoiceAddressRequest): io.reactivex.Single<UpdateAddressResponse>

    public fun getFinancialAccount(): io.reactivex.Single<FinancialAccount>

    public fun requestInvoiceProtocol(contact: String): io.reactivex.Single<Protocol>

    public fun getInvoiceAddress(): io.reactivex.Single<InvoiceAddress>

    /**
     * cycleDate is a plain Int with no declared range; any validation is left to the
     * implementation.
     */
    public fun getPaymentWithCycleDate(cycleDate: Int): io.reactivex.Single<PaymentWithCycleDate>

    public fun cancelInvoiceProtocol(contact: String): io.reactivex.Single<Protocol>

    public fun getPayment(): io.reactivex.Single<Payment>

    public fun getInvoiceItems(invoiceId: String): io.reactivex.Single<List<InvoiceItem>>

    public fun getOrderResponse(requestBody: OrderRequest): io.reactivex.Single<OrderResponseData>

    /**
     * force defaults to false but comes before fallback, which has no default. Because of that
     * order, a caller that relies on the default for force must pass fallback as a named argument,
     * for example getDigitalInvoiceInfo(fallback = null). fallback may itself be null.
     */
    public fun getDigitalInvoiceInfo(
        force: Boolean = false,
        fallback: String?,
    ): io.reactivex.Single<DigitalInvoice>

    public fun getInvoiceProtocol(contactString: String): io.reactivex.Single<Protocol>

    public fun getPix(invoiceId: String): io.reactivex.Single<Pix>
}
