/*
 * Maps the invoice address type to view actions and analytics events. onViewCreated picks full or
 * partial form filling, onViewStarted reports the matching screen name, and onAddressConfirmed
 * logs the continue tap before opening the confirmation or the alert. SINGLE_ADDRESS and
 * GENERIC_ADDRESS share the full path in both view decisions, and every other value, including
 * null, takes the other branch. onWithoutNumberChanged toggles the number field from the checkbox
 * state. The presenter keeps no state of its own, so each call acts only on its arguments.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressRegisterContract
import app.presenter2.InvoiceAddressRegisterView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.InvoiceAddressType

class InvoiceAddressRegisterPresenter(
    private val view: InvoiceAddressRegisterView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), InvoiceAddressRegisterContract {

    /**
     * Only SINGLE_ADDRESS and GENERIC_ADDRESS fill the full address; NEW_ADDRESS and null fill
     * only part of it.
     */
    override fun onViewCreated(addressType: InvoiceAddressType?) {
        when (addressType) {
            InvoiceAddressType.SINGLE_ADDRESS,
            InvoiceAddressType.GENERIC_ADDRESS -> view.fillFullAddress()
            else -> view.fillPartialAddress()
        }

        // Runs after either branch so the fields get their listeners.
        view.setupListeners()
    }

    /**
     * Sends fixed category, action and label strings for the continue tap.
     */
    private fun trackContinueEvent() {
        firebaseAnalyticsService.logEvent(
            "exemplo-app:minha-fatura:endereco-de-cobranca",
            "clique:botao",
            "continuar"
        )
    }

    override fun onAddressConfirmed(addressType: InvoiceAddressType?) {
        // Logged before branching, so the event is sent whichever screen opens next.
        trackContinueEvent()

        when (addressType) {
            InvoiceAddressType.SINGLE_ADDRESS,
            InvoiceAddressType.GENERIC_ADDRESS -> view.openConfirmation()
            else -> view.openAlert()
        }
    }

    override fun onViewStarted(activity: FragmentActivity, addressType: InvoiceAddressType?) {
        // Each of the three known types reports its own screen path. A null type reports nothing.
        when (addressType) {
            InvoiceAddressType.SINGLE_ADDRESS -> {
                firebaseAnalyticsService.setCurrentScreen(activity,
                    "/minha-fatura/configurar/endereco-de-cobranca/cep-especifico")
            }
            InvoiceAddressType.NEW_ADDRESS -> {
                firebaseAnalyticsService.setCurrentScreen(activity,
                    "/minha-fatura/configurar/endereco-de-cobranca/cep-inexistente")
            }
            InvoiceAddressType.GENERIC_ADDRESS -> {
                firebaseAnalyticsService.setCurrentScreen(activity,
                    "/minha-fatura/configurar/endereco-de-cobranca/cep-generico")
            }
            else -> {}
        }
    }

    override fun onWithoutNumberChanged(isChecked: Boolean) {
        // Checked marks the address as having no number. Unchecked makes the number field editable
        // again.
        if (isChecked) {
            view.setWithoutNumber()
        } else {
            view.enableNumberField()
        }
    }

    companion object {

    }
}
