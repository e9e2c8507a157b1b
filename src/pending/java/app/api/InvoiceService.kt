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

    public fun getInvoiceAddresses(groupKey: String): ak.s_2<List<InvoiceAddress>>

    /**
     * phoneList is typed as ArrayList, so a read-only List cannot be passed without copying.
     */
    public fun updateContractPhones(
        fallback: String,
        phoneList: ArrayList<ContractPhones>,
    ): ak.b_2

    public fun updateInvoiceAddress(request: InvoiceAddressRequest): ak.s_2<UpdateAddressResponse>

    public fun getFinancialAccount(): ak.s_2<FinancialAccount>

    public fun requestInvoiceProtocol(contractId: String): ak.s_2<Protocol>

    public fun getInvoiceAddress(): ak.s_2<InvoiceAddress>

    /**
     * cycleDate is passed as an Int, not as a date string.
     */
    public fun getPaymentWithCycleDate(cycleDate: Int): ak.s_2<PaymentWithCycleDate>

    public fun cancelInvoiceProtocol(accountId: String): ak.s_2<Protocol>

    public fun getPayment(): ak.s_2<Payment>

    public fun getInvoiceItems(accountId: String): ak.s_2<List<InvoiceItem>>

    public fun getOrderResponse(requestBody: OrderRequest): ak.s_2<OrderResponseData>

    /**
     * force defaults to false. Because fallback has no default and comes after it, callers that
     * omit force must pass fallback by name.
     */
    public fun getDigitalInvoiceInfo(
        force: Boolean = false,
        fallback: String,
    ): ak.s_2<DigitalInvoice>

    public fun getInvoiceProtocol(invoiceId: String): ak.s_2<Protocol>

    public fun getPix(invoiceId: String): ak.s_2<Pix>
}
