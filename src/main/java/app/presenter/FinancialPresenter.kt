package app.presenter

import app.manager.SessionManager
import app.presenter2.ContractActionView
import app.presenter2.NotificationView4
import app.usecase.InvoiceUseCase3
import app.usecase.RemoteConfigReader
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class FinancialPresenter(
    private val view: ContractActionView,
    private val financialUseCase: InvoiceUseCase3,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), NotificationView4 {

    override fun requestProtocol(contact: String) {
        view.showLoading()
        // Phone formatting is stripped before the contact is sent.
        financialUseCase.requestProtocolByContact(contact.stripPhoneFormatting())
            .subscribe({
                view.showProtocol(sessionManager.getContract(), it.number)
            }, {
                // On failure loading is hidden and the contract detail is shown instead of a
                // protocol.
                view.hideLoading()
                view.showContractDetail(sessionManager.getContract())
            })
    }

    /**
     * Each call re-reads the contract from the session.
     */
    override fun populateView() {
        view.showContractNumber(sessionManager.getContract())
        view.showContractName(sessionManager.getContract())
        view.setFinancialEnabled(remoteConfigUseCase.isFlagEnabled())
    }

    override fun trackCallbackEvent(label: String) {
        // Category and action are fixed for invoice events. Only the label varies per call.
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura",
            "callback",
            label
        )
    }

    override fun trackButtonClickEvent(label: String) {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura",
            "clique:botao",
            label
        )
    }

}
