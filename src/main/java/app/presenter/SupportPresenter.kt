/*
 * Concrete support presenter for the verification screen: it supplies BaseSupportPresenter's
 * dependencies, loads reason options and sends CSAT answers. loadData shows loading and sets up
 * the error button. sendReasonSelected then fetches the options and hides loading on every
 * outcome, showing either the reasons or the error layout. The selected reason is stored in and
 * read back from the in-memory support service.
 */
package app.presenter

import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter2.NeedHelpVerificationView
import app.presenter2.NeedHelpVerificationViewModel
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import app.domain.HelpProductType

class SupportPresenter(override val view: NeedHelpVerificationView,
                       val supportInMemoryService: SupportInMemoryService,
                       override val supportUseCase: SupportUseCase,
                       private val resourceManager: SystemServices,
                       val sessionManager: SessionManager,
                       override val remoteConfigUseCase: RemoteConfigReader) :
        BaseSupportPresenter(), NeedHelpVerificationViewModel {

    /**
     * Connectivity comes from the same SystemServices passed in as resourceManager.
     */
    override val connectivityHelper: SystemServices
        get() = resourceManager

    override fun getReason(): Reason? = supportInMemoryService.getReasonSelected()


    override fun onVtReason(reason: Reason) {
        supportInMemoryService.saveReason(reason)
    }


    private fun trackRequestError() {
        view.trackEvent("minha-conta-app:suporte:solicitar-suporte", "dicas", "erro-servico")
    }

    /**
     * Loading stays visible here; sendReasonSelected hides it in both callbacks.
     */
    override fun loadData() {
        view.showLoading()
        view.setupErrorButton()
    }

    override fun sendCsat(answer: CsatAnswer, note: String?) {
        // A null note is sent as an empty string. Errors are swallowed, so a failed CSAT send
        // shows nothing.
        supportUseCase.sendCsatAnswer(answer, note.orEmpty())
                .subscribe({
                    view.trackAutoDiagnostic("clique:botao",
                            "csat:como-voce-avalia-nosso-suporte:enviar")

                    // Only the first answer's typed text is checked; when it has text, a second
                    // tracking event fires.
                    if (!answer.question.answer[0].typedText.isNullOrEmpty()) {
                        view.trackAutoDiagnostic("preencheu:campo",
                                "como-podemos-melhorar")
                    }
                }, {
                    /* Ignore errors */
                })
    }

    override fun sendReasonSelected(helpProductType: HelpProductType?, lineTypeId: Int, productType: String) {
        val single = supportUseCase.getReasonOptions(lineTypeId, productType)

        // A null options list is tracked as a request error before the error layout shows. A
        // thrown error shows the same layout without tracking.
        single.subscribe({ options ->
            if (options != null) {
                view.hideLoading()
                view.showReasons(options, sessionManager)
            } else {
                trackRequestError()
                view.showErrorLayout(helpProductType)
                view.hideLoading()
            }
        }) { throwable ->

            view.showErrorLayout(helpProductType)
            view.hideLoading()
        }
    }

}
