package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressView2
import app.presenter2.NavigationView2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.InvoiceAddressType

/**
 * Maps the chosen address type to which fields are shown, where Continue navigates and which
 * screen name is reported.
 */
class InvoiceAddressPresenter2(
    private val view: NavigationView2,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), InvoiceAddressView2 {

    /**
     * Only SINGLE_ADDRESS and GENERIC_ADDRESS hide the new-address fields; NEW_ADDRESS and null
     * show them.
     */
    override fun onAddressTypeChecked(addressType: InvoiceAddressType?) {
        when (addressType) {
            InvoiceAddressType.SINGLE_ADDRESS,
            InvoiceAddressType.GENERIC_ADDRESS -> view.hideNewAddressFields()
            else -> view.showNewAddressFields()
        }

        // Runs after either branch so the view redraws with the new field visibility.
        view.refreshView()
    }

    private fun trackContinueEvent() {
        firebaseAnalyticsService.logEvent(
            "exemplo-app:minha-fatura:endereco-de-cobranca",
            "clique:botao",
            "continuar"
        )
    }

    /**
     * The event is logged before navigating, for every address type including null.
     */
    override fun onContinueClicked(addressType: InvoiceAddressType?) {
        trackContinueEvent()

        when (addressType) {
            InvoiceAddressType.SINGLE_ADDRESS,
            InvoiceAddressType.GENERIC_ADDRESS -> view.navigateToSingleAddress()
            else -> view.navigateToNewAddress()
        }
    }

    /**
     * A null type sends no screen name.
     */
    override fun trackCurrentScreen(activity: FragmentActivity, addressType: InvoiceAddressType?) {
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

    override fun onAddressSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            view.showAddressSwitchOn()
        } else {
            view.showAddressSwitchOff()
        }
    }

    companion object {

    }
}
