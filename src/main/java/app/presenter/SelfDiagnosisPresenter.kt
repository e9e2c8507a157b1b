/*
 * Sets up the self-diagnosis result screen. showSelfDiagnosis prepares the view, may request a
 * CSAT question, and passes the question or null to showReasons. showSelfDiagnosisResult turns the
 * diagnosis result into an analytics screen name. sendCsatAnswer posts the answer, hides loading
 * either way, and tags analytics events only on success.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.SelfDiagnosisResultView
import app.presenter2.SelfDiagnosisContract
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

class SelfDiagnosisPresenter(
    private val view: SelfDiagnosisResultView,
    private val supportUseCase: SupportUseCase,
    private val sessionManager: SessionManager,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), SelfDiagnosisContract {

    override fun showSelfDiagnosis(diagnosisResult: SupportProduct.ResultSelfDiagnosis?) {
        view.loadReasons()
        view.setupListeners()
        // The survey key and the city, or an empty string when there is no contract, are used only
        // if showCsat is true.
        val csat = CsatRemoteInfo(false, "", false)
        // Every path ends in view.showReasons: with the question on success, and with null on failure
        // or when the survey is off. The view therefore always receives the call.
        if (csat.showCsat) {
            val contract = sessionManager.contract
            supportUseCase.getCsatQuestion(
                csat.surveyKey,
                contract?.city ?: ""
            ).subscribe(
                { question ->
                    with(view) {
                        // The view tags that the survey was shown before it receives the question.
                        tagEvent(
                            "sample-brand-app:autoatendimento",
                            String.format("apresentou:csat:%s", "/suporte/solicitar-suporte/enviar-tecnico/agendar-visita/"),
                            "csat:como-voce-avalia-nosso-suporte"
                        )
                        showReasons(
                            question,
                            sessionManager
                        )
                    }
                }, { view.showReasons(null, sessionManager) }
            )
        } else {
            view.showReasons(null, sessionManager)
        }
        // hideLoading is called right after subscribing, without waiting for either callback.
        view.hideLoading()
    }

    override fun showSelfDiagnosisResult(diagnosisResult: SupportProduct.ResultSelfDiagnosis?) {
        // Any other result, including null, gets the same screen name as VT.
        when (diagnosisResult) {
            SupportProduct.ResultSelfDiagnosis.VT -> view.setScreenName("/suporte/solicitar-suporte/enviar-tecnico/agendar-visita/")
            SupportProduct.ResultSelfDiagnosis.IE -> view.setScreenName("/suporte/solicitar-suporte/enviar-tecnico/gostaria-de-reservar/")
            SupportProduct.ResultSelfDiagnosis.FALE_CONOSCO -> view.setScreenName("/suporte/solicitar-suporte/enviar-tecnico/nao-conseguimos-identificar/")
            SupportProduct.ResultSelfDiagnosis.SO -> view.setScreenName("/suporte/solicitar-suporte/enviar-tecnico/suspeita-outage/")
            else -> view.setScreenName("/suporte/solicitar-suporte/enviar-tecnico/agendar-visita/")
        }
    }

    override fun sendCsatAnswer(
        answer: CsatAnswer,
        campaignId: String
    ) {
        supportUseCase.sendCsatAnswer(answer, campaignId)
            .subscribe(
                {
                    // Loading is hidden on success and on failure, but events are tagged only on
                    // success.
                    view.hideLoading()
                    view.tagEvent(
                        "sample-brand-app:auto-diagnostico",
                        "clique:botao",
                        "csat:como-voce-avalia-nosso-suporte:enviar"
                    )
                    // The extra event fires only when the first question answer has non-empty
                    // typed text. An empty answer list skips it before indexing.
                    if (!answer.question.answer.isEmpty() && !answer.question.answer[0].typedText.isNullOrEmpty()) {
                        view.tagEvent(
                            "sample-brand-app:auto-diagnostico",
                            "preencheu:campo",
                            "como-podemos-melhorar"
                        )
                    }
                },
                { view.hideLoading() }
            )
    }
}
