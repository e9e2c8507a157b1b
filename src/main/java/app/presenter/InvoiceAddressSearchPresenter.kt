package app.presenter

import androidx.fragment.app.FragmentActivity
import app.presenter2.InvoiceAddressSearchView
import app.presenter2.InvoiceAddressSearchContract
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class InvoiceAddressSearchPresenter(
    private val view: InvoiceAddressSearchView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), InvoiceAddressSearchContract {

    override fun initialize() {
        view.setupView()
        view.setupListeners()
    }

    override fun attach(activity: FragmentActivity) {
        firebaseAnalyticsService.setCurrentScreen(
            activity,
            "/minha-fatura/configurar/endereco-de-cobranca/busca-endereco"
        )
    }

    override fun trackGenericAddressClick() {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura:endereco-de-cobranca",
            "clique:botao",
            "endereco-generico"
        )
    }
}
