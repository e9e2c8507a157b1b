/*
 * Exposes InvoiceService operations as Rx types. Each argument is passed through under the
 * service's own parameter name, and callers subscribe to the returned Single or Completable to get
 * the result.
 */
package app.usecase

import io.reactivex.Completable
import io.reactivex.Single
import app.api.InvoiceService
import br.com.quaroro.netapp.domain.model.ContractPhones
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.Pix
import br.com.quaroro.netapp.domain.model.Protocol

import java.util.ArrayList

internal open class FinancialUseCase(val invoiceRepository: InvoiceService) : KoinScopedBase() {

    open fun getPayment(): Single<Payment> = invoiceRepository.getPayment()


    open fun requestProtocolByEmail(email: String): Single<Protocol> =
        invoiceRepository.requestInvoiceProtocol(contact = email)

    open fun requestProtocolByContact(contact: String): Single<Protocol> =
        invoiceRepository.getInvoiceProtocol(contactString = contact)

    open fun cancelPayment(
        newEmail: String
    ): Single<Protocol> = invoiceRepository.cancelInvoiceProtocol(contact = newEmail)

    open fun getPix(invoiceId: String): Single<Pix> =
        invoiceRepository.getPix(invoiceId = invoiceId)

    open fun updatePhonePix(invoiceId: String, phones: ArrayList<ContractPhones>?): Completable {
        // onErrorComplete turns any failure of the phone update into a normal completion, so
        // subscribers never see the error and cannot tell a failed update from a successful one.
        return invoiceRepository.updateContractPhones(invoiceId = invoiceId, phones = phones).onErrorComplete()
    }

    companion object
}
