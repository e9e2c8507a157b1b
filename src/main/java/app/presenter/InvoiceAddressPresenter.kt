/*
 * Runs the confirmation step for changing an invoice's billing address. confirm logs a click,
 * shows loading and updates the address through InvoiceViewModel. On success, a second request
 * sends the address fields, and for any post type other than "CORREIO" a third asks
 * FinancialUseCase to email the protocol. Each success path ends by showing the success protocol
 * and storing its number in ProtocolInformationUseCase. Any failure finishes the flow and hides
 * loading.
 */
package app.presenter

import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressConfirmationContract
import app.presenter2.InvoiceAddressConfirmationView
import app.usecase.FinancialUseCase
import app.usecase.InvoiceViewModel
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

internal class InvoiceAddressPresenter(
        val view: InvoiceAddressConfirmationView,
        private val invoiceDetailUseCase: InvoiceViewModel,
        private val financialUseCase: FinancialUseCase,
        private val protocolUseCase: ProtocolInformationUseCase,
        private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), InvoiceAddressConfirmationContract {

    override fun start() {
        view.showConfirmation()
    }

    override fun cancel() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura:endereco-de-cobranca", "clique:botao", "cancelar")
    }

    /**
     * Title and text go to the protocol use case here, while the protocol number is set only after
     * a successful request.
     */
    override fun setProtocolMessage(title: String, text: SpannableStringBuilder) {
        protocolUseCase.setProtocolTitle(title)
        protocolUseCase.setProtocolText(text)
    }

    override fun confirm(invoiceAddress: InvoiceAddress, digitalInvoice: DigitalInvoice) {
        logConfirmAddressEvent()
        view.showLoading()
        // onAddressUpdated runs only after the update succeeds. The update's result value is
        // ignored, and the original address and invoice are passed on.
        invoiceDetailUseCase.updateBillingAddress(invoiceAddress)
                .subscribe({ onAddressUpdated(invoiceAddress, digitalInvoice) }, { onError() })
    }

    override fun resume(activity: FragmentActivity) {
        firebaseAnalyticsService.setCurrentScreen(activity, "/minha-fatura/configurar/endereco-de-cobranca/confirmacao")
    }

    private fun onAddressUpdated(address: InvoiceAddress, invoice: DigitalInvoice) {
        sendAddressUpdate(address, invoice)
    }

    /**
     * Finishes the flow before hiding loading. The same pair runs when either of the later
     * requests fails.
     */
    private fun onError() {
        view.finishFlow()
        view.hideLoading()
    }

    private fun sendAddressUpdate(address: InvoiceAddress, invoice: DigitalInvoice) {
        // Postal delivery finishes here; any other delivery type also goes through the e-mail request
        invoiceDetailUseCase.sendBillingAddressUpdate(invoice.email
                ?: "", address.postalCode, address.streetName, address.number, address.additionalValue, address.neighborhood, address.state, address.city)
                .subscribe({ if (invoice.postType == "CORREIO") { view.showSuccessProtocol(); protocolUseCase.setProtocolNumber(it.protocol) } else showEmailProtocol(invoice, it.protocol) },
                        { view.finishFlow(); view.hideLoading() })

    }

    private fun logConfirmAddressEvent() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura:endereco-de-cobranca", "clique:botao", "continuar")
    }

    private fun showEmailProtocol(invoice: DigitalInvoice, protocol: String) {
        sendProtocolByEmail(invoice, protocol)
    }

    private fun sendProtocolByEmail(invoice: DigitalInvoice, protocol: String) {
        // A null email is sent as an empty string. The protocol from the address update, not this
        // request's result, is what gets stored.
        financialUseCase.requestProtocolByEmail(invoice.email ?: "")
                .subscribe({ view.showSuccessProtocol(); protocolUseCase.setProtocolNumber(protocol) },
                        { view.finishFlow(); view.hideLoading() })
    }
}
