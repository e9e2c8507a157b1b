/*
 * Looks up billing addresses by postal code and sends the result to the invoice address view,
 * logging analytics for the click and the screen. showNavTitle logs the click, shows loading and
 * subscribes to the lookup. One match is shown for registration, several are shown as a list, and
 * none is handled by proceedToNextStep. A DataNotFoundException counts as no match, and any other
 * error shows an error dialog. The isFirstAttempt flag is shared across lookups, so the first miss
 * is treated differently from later ones.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressView
import app.presenter2.SideMenuView
import app.usecase.InvoiceViewModel
import app.util2.stripPunctuation
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.DataNotFoundException

class InvoiceAddressCepPresenter(
        private val view: InvoiceAddressView,
        private val invoiceDetailUseCase: InvoiceViewModel,
        private val firebaseAnalyticsService: FirebaseAnalyticsService
    
) : BasePresenter(), SideMenuView {
    /**
     * Set to false on the first miss and never set back in this instance, so only the very first
     * miss skips showCepError.
     */
    private var isFirstAttempt: Boolean = true

    // Only later attempts clear the previously selected address
    private fun proceedToNextStep() {
        if (isFirstAttempt) {
            isFirstAttempt = false
            view.showErrorInfo()
        } else {
            view.showCepError()
            view.showErrorInfo()
        }
    }

    fun trackContinueClick() {
        firebaseAnalyticsService.logEvent(
                "minha-net-app:minha-fatura:endereco-de-cobranca",
                "clique:botao",
                "continuar"
        )
    }

    override fun showNavTitle(postalCode: String) {
        // The click is logged before the lookup starts, so it is recorded even when the lookup
        // fails.
        trackContinueClick()
        view.showLoading()
        // The postal code is passed through stripPunctuation before the lookup.
        val addresses = invoiceDetailUseCase.fetchAddressesByPostalCode(postalCode.stripPunctuation())
        addresses.subscribe(
                {
                    list ->
                    when {
                        // Loading and error info are hidden only after the result has been shown.
                        list.size == 1 -> {
                            view.showRegisterAddress(list.first())
                            view.hideLoading()
                            view.hideErrorInfo()
                        }
                        list.size > 1 -> {
                            view.showAddressList(list)
                            view.hideLoading()
                            view.hideErrorInfo()
                        }
                        else -> {
                            proceedToNextStep()
                            view.hideLoading()
                        }
                    }

                },
                { throwable ->
                    view.hideLoading()
                    // Loading is hidden before branching, so both error paths leave the spinner
                    // off.
                    if (throwable is DataNotFoundException) proceedToNextStep() else view.showErrorDialog()
                }
        )
    }

    override fun hideNav() {
        view.setupListeners()
    }

    override fun showNavDialog(activity: FragmentActivity) {
        firebaseAnalyticsService.setCurrentScreen(
                activity,
                "/minha-fatura/configurar/endereco-de-cobranca/informe-cep"
        )
    }

    companion object

}
