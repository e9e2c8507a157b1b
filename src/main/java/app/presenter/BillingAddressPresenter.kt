/*
 * Reports the billing-address screen and its continue button to Firebase Analytics and drives the
 * address-selection view; each method stands alone and keeps no state between calls.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.BillingAddressView
import app.presenter2.BillingAddressContract
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class BillingAddressPresenter(
    private val view: BillingAddressView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), BillingAddressContract {

    override fun onContinueClicked() {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura:endereco-de-cobranca",
            "clique:botao",
            "continuar"
        )
    }

    override fun trackScreen(activity: FragmentActivity) {
        firebaseAnalyticsService.setCurrentScreen(
            activity,
            "/minha-fatura/configurar/endereco-de-cobranca/selecao-endereco"
        )
    }

    override fun showAddressSelection() {
        // The loading state is requested before the list, and hiding it again is left to the view.
        view.showLoading()
        view.showAddressList()
    }
}
