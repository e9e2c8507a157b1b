/*
 * Drives a screen that chooses between the stored invoice address and the installation address
 * from the session's contract. loadAddresses shows both formatted forms and wires up listeners.
 * confirmAddress then does one of three things: it builds an InvoiceAddress from contract fields,
 * shows the given address, or returns to the first step. It logs a Firebase event on the
 * installation path and the new-address path. A missing contract or field becomes an empty string
 * rather than an error.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressSelectorPresenter
import app.presenter2.InvoiceAddressSelectorView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.InvoiceAddress

class InvoiceAddressSelectorPresenterImpl(private val view: InvoiceAddressSelectorView,
                                                      private val sessionManager: app.manager.SessionManager,
                                                      private val invoiceDetailUseCase: app.usecase.InvoiceViewModel,
                                                      private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(),
    InvoiceAddressSelectorPresenter {

    fun logInstallationAddressClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura:endereco-de-cobranca", "clique:botao", "endereco-instalacao")
    }

    fun logNewAddressClick() {
        firebaseAnalyticsService.logEvent("minha-net-app:minha-fatura:endereco-de-cobranca", "clique:botao", "novo-endereco")
    }

    override fun loadAddresses(invoiceAddress: InvoiceAddress) {
        val formattedAddress = invoiceDetailUseCase.formatFullAddress(invoiceAddress)
        // A null contract or field yields "" here, so formatAddressWithCep always receives
        // non-null strings.
        val completeAddress = sessionManager.contract?.completeAddress ?: ""
        val postCode = sessionManager.contract?.postCode ?: ""
        val addressWithCep = invoiceDetailUseCase.formatAddressWithCep(completeAddress, postCode)

        view.showAddresses(formattedAddress, addressWithCep)
        view.setupListeners()
        // Only a blank street name on the passed address triggers updateOptionsVisibility, and
        // this happens after the listeners are set.
        if (invoiceAddress.streetName.isBlank()) {
            view.updateOptionsVisibility()
        }
    }

    override fun confirmAddress(isInstalationAddress: Boolean, hasAddressDetails: Boolean, invoiceAddress: InvoiceAddress) {
        if (isInstalationAddress) {
            val cityName = sessionManager.contract?.cityName ?: ""
            val state = sessionManager.contract?.state ?: ""
            val neighborhood = sessionManager.contract?.neighborhood ?: ""
            val streetNumber = sessionManager.contract?.streetNumber ?: ""
            val streetName = sessionManager.contract?.streetName ?: ""
            val cep = sessionManager.contract?.postCode ?: ""

            // The two "" positions receive no contract value; all other arguments come from the
            // session contract.
            val invAddress = InvoiceAddress("", cep, streetName, streetNumber, "", neighborhood, state, cityName)
            view.showAddressDetail(invAddress.formatInvoiceAddress())
            logInstallationAddressClick()
        } else {
            // Only the start-over branch logs an event; showing an existing address detail is not
            // logged.
            if (hasAddressDetails) {
                view.showAddressDetail(invoiceAddress.formatInvoiceAddress())
            } else {
                view.showInitialFragment()
                logNewAddressClick()
            }
        }
    }


    override fun start(activity: FragmentActivity?) {
         // A null activity skips screen tracking without error.
         activity?.let {
            firebaseAnalyticsService.setCurrentScreen(it, "/minha-fatura/configurar/endereco-de-cobranca/endereco-de-instalacao")
        }
    }


    companion object
}
