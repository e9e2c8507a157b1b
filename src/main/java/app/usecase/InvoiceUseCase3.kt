package app.usecase

import ak.Completable
import ak.s_2
import app.api.InvoiceService
import br.com.quaroro.netapp.domain.model.ContractPhones
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.Pix
import br.com.quaroro.netapp.domain.model.Protocol

import java.util.ArrayList

internal open class InvoiceUseCase3(val invoiceRepository: InvoiceService) : KoinScopedBase() {

    open fun getPayment(): s_2<Payment> = invoiceRepository.getPayment()


    /**
     * The email is sent as the generic contact argument.
     */
    open fun requestProtocolByEmail(email: String): s_2<Protocol> =
        invoiceRepository.requestInvoiceProtocol(contact = email)

    open fun requestProtocolByContact(contact: String): s_2<Protocol> =
        invoiceRepository.getInvoiceProtocol(contactString = contact)

    /**
     * newEmail is sent as the contact of the cancel request.
     */
    open fun cancelPayment(
        newEmail: String
    ): s_2<Protocol> = invoiceRepository.cancelInvoiceProtocol(contact = newEmail)

    open fun getPix(invoiceId: String): s_2<Pix> =
        invoiceRepository.getPix(invoiceId = invoiceId)

    open fun updatePhonePix(invoiceId: String, phones: ArrayList<ContractPhones>?): Completable {
        // onErrorComplete turns a failed phone upload into normal completion, so callers never
        // receive that error.
        return invoiceRepository.sendPixPhones(invoiceId = invoiceId, phones = phones).onErrorComplete()
    }

    companion object
}
