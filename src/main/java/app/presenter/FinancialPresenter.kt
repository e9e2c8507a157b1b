/*
 * Presents the invoice contract screen: it wires the view to the session's contract, submits a new
 * WhatsApp contact to get a protocol, and logs invoice analytics events. No state is held, and the
 * contract is read from SessionManager on each call.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.ContractActionView
import app.presenter2.WhatsappNumberContract
import app.usecase.FinancialUseCase
import app.usecase.RemoteConfigReader
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

internal class FinancialPresenter(
    private val view: ContractActionView,
    private val financialUseCase: FinancialUseCase,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), WhatsappNumberContract {

    override fun updateWhatsappNumber(contact: String) {
        view.showLoadingState()
        // Formatting is stripped before the request; success passes the session contract and the
        // returned number, and failure restores the informed-number state and redraws the
        // contract.
        financialUseCase.requestProtocolByContact(contact.stripPhoneFormatting())
            .subscribe({
                view.onNumberUpdated(sessionManager.contract, it.number)
            }, {
                view.showInformedNumberState()
                view.showContractDetail(sessionManager.contract)
            })
    }

    override fun start() {
        // Listeners are set before the contract is loaded, and then the continue button follows
        // the remote flag.
        view.setupListeners(sessionManager.contract)
        view.onContractLoaded(sessionManager.contract)
        view.setContinueButtonEnabled(remoteConfigUseCase.isFlagEnabled)
    }

    override fun trackEvent(label: String) {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura",
            "callback",
            label
        )
    }

    override fun trackAction(label: String) {
        firebaseAnalyticsService.logEvent(
            "minha-net-app:minha-fatura",
            "clique:botao",
            label
        )
    }

}
