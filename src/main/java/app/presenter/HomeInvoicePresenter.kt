/*
 * Loads the digital invoice for the session contract's city, toggling a shimmer placeholder around
 * the request, and turns an invoice's address into one display line for the view. start drives the
 * fetch, and handleDigitalInvoice formats the address and passes it along with the invoice. The
 * remaining methods forward listener setup and analytics calls.
 */
package app.presenter

import android.app.Activity
import app.manager.SessionManager
import app.presenter2.FormReceiptContract
import app.presenter2.FormReceiptView
import app.usecase.InvoiceUseCase
import app.util2.capitalizeWords
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.Addresses
import br.com.quaroro.netapp.domain.model.DigitalInvoice

class HomeInvoicePresenter(
    private val view: FormReceiptView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val homeInvoiceUseCase: InvoiceUseCase,
    private val sessionManager: SessionManager
) : BasePresenter(), FormReceiptContract {

    override fun onResume() {
        view.setupListeners()
        view.disableChangeToEmail()
    }

    override fun start() {
        view.setShimmerVisible(true)
        // The city is null when the session has no contract. The shimmer is hidden on both success
        // and failure, and a failure shows nothing else.
        homeInvoiceUseCase.fetchDigitalInvoice(true, sessionManager.contract?.city)
            .subscribe({
                view.showDigitalInvoice(it)
                view.setShimmerVisible(false)
            }, {
                view.setShimmerVisible(false)
            })
    }

    override fun trackEvent(label: String) {
        firebaseAnalyticsService.logEvent(
            "minha-alfa-app:minha-fatura",
            "clique:botao",
            label
        )
    }

    override fun handleDigitalInvoice(digitalInvoice: DigitalInvoice) {
        val formattedAddress = formatAddress(digitalInvoice.addresses)
        view.showReceiptType(digitalInvoice, formattedAddress)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    private fun formatAddress(addresses: Addresses?): String {
        // Fields are joined in the order street, number, neighborhood, then city - state, after
        // which the postal code goes through formatAddressWithZip.
        return formatAddressWithZip(
            "${addresses?.streetName?.capitalizeWords()}, " +
                "${addresses?.streetNr?.capitalizeWords()}, " +
                "${addresses?.neighborhoodName?.capitalizeWords()}, " +
                "${addresses?.cityName?.capitalizeWords()} - " +
                "${addresses?.stateAbbreviation}",
            "${addresses?.postalCode}"
        )
    }

    private fun formatAddressWithZip(address: String, zip: String) =
        "$address - CEP: ${formatPostalCode(zip)}"

    // Formats a postal code as "NN.NNN-NNN"; falls back to the raw value when it is too short
    private fun formatPostalCode(zip: String): String = try {
        // For example, "12345678" becomes "12" + "." + "345" + "-" + "678" = "12.345-678", while
        // "1234" makes substring(2, 5) throw and is returned as is.
        zip.take(2) + "." + zip.substring(2, 5) +
            "-" + zip.substring(5, zip.length)
    } catch (ex: Exception) {
        zip
    }
}
