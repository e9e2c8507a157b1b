/*
 * Gathers invoice, payment and billing-address operations, mostly passing calls straight through
 * to the payment and invoice services and the in-memory invoice cache. Methods that need the
 * contract read it from the session manager at call time and fall back to null or empty strings
 * when none is set. Address writes upper-case the text fields before sending. The display helpers
 * chain: formatFullAddress calls formatAddressWithCep, which calls formatPostalCode.
 */
package app.usecase

import io.reactivex.Single
import android.content.res.Resources
import app.api.InvoiceService
import app.api.PaymentMethodService
import app.api.UserCredentialStore
import app.manager.SessionManager
import app.network3.ServerConfig
import app.util2.capitalizeWords
import app.util2.keepAlphanumeric
import app.util2.stripPunctuation
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.OrderResponseData
import br.com.quaroro.netapp.data.model.UpdateAddressResponse
import br.com.quaroro.netapp.data.model.request.AccountAddressData
import br.com.quaroro.netapp.data.model.request.InvoiceAddressRequest
import br.com.quaroro.netapp.data.model.request.OrderRequest
import br.com.quaroro.netapp.data.persistence.runtime.InvoiceInMemoryService
import br.com.quaroro.netapp.domain.model.ContractPhones
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import java.util.Locale

open class InvoiceViewModel(
    val paymentRepository: PaymentMethodService,
    val userSessionRepository: UserCredentialStore,
    val invoiceRepository: InvoiceService,
    val sessionManager: SessionManager,
    val invoiceInMemoryService: InvoiceInMemoryService,
    val resources: Resources
) : KoinScopedBase() {

    open fun isOnlinePaymentAvailable() = paymentRepository.getTipoServico()
    /**
     * Stores the items in the in-memory service, where getCachedInvoiceItems reads them back.
     */
    open fun saveInvoiceItems(invoiceItemList: List<InvoiceItem>) =
        invoiceInMemoryService.saveInvoiceItemList(invoiceItemList)

    /**
     * Subscribes at once with the given callbacks and keeps no Disposable, so the request cannot
     * be cancelled from here. The contract's city is passed as the fallback, or null when there is
     * no contract.
     */
    open fun fetchDigitalInvoice(onSuccess: (DigitalInvoice) -> Unit, onError: (Throwable) -> Unit) {
        invoiceRepository.getDigitalInvoiceInfo(
            fallback = sessionManager.contract?.city
        ).subscribe({ onSuccess(it) }, { onError(it) })
    }

    open fun fetchPix(invoiceId: String) = invoiceRepository.getPix(invoiceId)
    open fun fetchInvoiceItems(invoiceId: String) = invoiceRepository.getInvoiceItems(invoiceId)
    open fun fetchInvoiceAddress(): Single<InvoiceAddress> = invoiceRepository.getInvoiceAddress()

    /** Lê itens do cache. */
    open fun getCachedInvoiceItems() = invoiceInMemoryService.invoiceInvoiceItemList

    open fun fetchPaymentMethodType() = paymentRepository.getPaymentMethodType()
    open fun fetchAddressesByPostalCode(postalCode: String) = invoiceRepository.getInvoiceAddresses(postalCode)
    /**
     * Errors from the phone update are turned into normal completion, so callers never see a
     * failure.
     */
    open fun sendInvoicePhones(invoiceId: String, phones: ArrayList<ContractPhones>?) =
        invoiceRepository.updateContractPhones(invoiceId, phones)
            .onErrorComplete()
    open fun resetPaymentState() = paymentRepository.clearPaymentMethod()

    /**
     * Builds a billing-address change order whose description packs the address into one
     * pipe-separated text, e.g. CEP=01234567 | RUA=MAIN ST | NUMERO=10 | and so on, then requests
     * it from the invoice service.
     */
    open fun sendBillingAddressUpdate(
        email: String,
        postalCode: String,
        streetName: String,
        streetNumber: String,
        additionalValue: String,
        neighborhood: String,
        state: String,
        city: String
    ): Single<OrderResponseData> {
        // Locale.ROOT keeps upper-casing independent of the device language. Postal code, street
        // number and email are sent as given.
        val uppercasedStreetName = streetName.uppercase(Locale.ROOT)
        val uppercasedComplement = additionalValue.uppercase(Locale.ROOT)
        val uppercasedNeighborhood = neighborhood.uppercase(Locale.ROOT)
        val uppercasedState = state.uppercase(Locale.ROOT)
        val uppercasedCity = city.uppercase(Locale.ROOT)
        val observation =
            "CEP=$postalCode | RUA=$uppercasedStreetName | NUMERO=$streetNumber | " +
                    "COMPLEMENTO=$uppercasedComplement | BAIRRO=$uppercasedNeighborhood | " +
                    "ESTADO=$uppercasedState | CIDADE=$uppercasedCity"
        // Read once, so city, contract number and operator code all come from the same contract.
        // With no contract, each of them becomes an empty string.
        val contract = sessionManager.contract
        return invoiceRepository.getOrderResponse(
            OrderRequest(
                clientOrderType = "BILLING_ADDRESS_UPDATE",
                codeCity = contract?.city ?: "",
                contractNumber = contract?.contractNumber ?: "",
                description = observation,
                email = email,
                operatorCode = contract?.operatorCode ?: "",
                orderStatus = "ONLINE",
            )
        )
    }

    /**
     * Gives an empty string when there is no stored credential or the credential has no document.
     */
    open fun getUserDocument(): String {
        return userSessionRepository.getUserCredential()?.document?.keepAlphanumeric() ?: ""
    }

    /**
     * Postal code goes through stripPunctuation, text fields are upper-cased with Locale.ROOT, and
     * streetId and number are passed on unchanged.
     */
    open fun updateBillingAddress(invoiceAddress: InvoiceAddress): Single<UpdateAddressResponse> {
        val accountAddressData = AccountAddressData(
            postalCode = invoiceAddress.postalCode.stripPunctuation(),
            streetId = invoiceAddress.streetId,
            streetName = invoiceAddress.streetName.uppercase(Locale.ROOT),
            streetNumber = invoiceAddress.number,
            additionalValue = invoiceAddress.additionalValue.uppercase(Locale.ROOT),
            neighborhood = invoiceAddress.neighborhood.uppercase(Locale.ROOT),
            state = invoiceAddress.state.uppercase(Locale.ROOT),
            city = invoiceAddress.city.uppercase(Locale.ROOT)
        )
        val request = InvoiceAddressRequest(
            accountAddress = accountAddressData
        )
        return invoiceRepository.updateInvoiceAddress(request)
    }

    open fun buildInvoicePdfPath(payment: Payment, document: String): String {
        // Arguments reach the string resource in the order document, month, year, invoice id, so
        // its placeholders must follow that order.
        return resources.getString(
            R.string.invoice_pdf_path,
            document,
            payment.month,
            payment.year,
            payment.invoiceId
        )
    }

    open fun buildInvoiceLink(invoiceId: String): String {
        // The base URL is the server's residential path, and a null result from the service
        // becomes an empty string.
        return paymentRepository.getPaymentMethodValue(invoiceId, ServerConfig.url("residential/")).orEmpty()
    }

    open fun mapPaymentStatus(paymentStatus: PaymentStatus): String {
        // Because it is the return value, the when must cover every PaymentStatus, so a new status
        // needs a branch here.
        return when (paymentStatus) {
            PaymentStatus.OPEN -> "aguardando-pagamento"
            PaymentStatus.PAID -> "fatura-paga"
            PaymentStatus.EXPIRED -> "vencida"
        }
    }

    open fun formatAddressWithCep(address: String, postalCode: String): String {
        return "$address - CEP: ${formatPostalCode(postalCode)}"
    }

    open fun formatFullAddress(address: InvoiceAddress): String {
        // Street, number, neighborhood and city go through capitalizeWords, the state is kept as
        // given, and the postal code is appended by formatAddressWithCep.
        return formatAddressWithCep(
            "${address.streetName.capitalizeWords()}, ${address.number.capitalizeWords()}, " +
                    "${address.neighborhood.capitalizeWords()}, ${address.city.capitalizeWords()}" +
                    " - ${address.state}",
            address.postalCode
        )
    }

    open fun formatPostalCode(postalCode: String): String {
        // Splits the code into the first two characters, the next three and the rest. For example,
        // 12345678 becomes 12.345-678 and 12345 becomes 12.345-. Input shorter than five
        // characters makes subSequence throw, so the code is returned unchanged.
        return try {
            postalCode.take(2) + "." + postalCode.subSequence(2, 5) + "-" +
                    postalCode.subSequence(5, postalCode.length)
        } catch (e: Exception) {
            postalCode
        }
    }

    companion object
}
