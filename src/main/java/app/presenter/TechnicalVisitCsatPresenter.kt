/*
 * Runs a CSAT survey around cancelling a technical visit. start checks remote config and fetches
 * the first question. Each sent answer's reply picks the next question or the end.
 * fetchCsatQuestion requests the visit protocol and shows its number or a cancel error.
 */
package app.presenter

import android.os.Handler
import app.manager.SessionManager
import app.presenter2.TechnicalVisitCsatView
import app.presenter2.CsatSurveyView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

class TechnicalVisitCsatPresenter(
    private val view: TechnicalVisitCsatView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val supportUseCase: SupportUseCase,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val sessionManager: SessionManager
) : BasePresenter(), CsatSurveyView {

    override fun start() {
        view.setupView()
        val csatInfo = remoteConfigUseCase.csatInfoSecondary
        // hideLoading runs before the CSAT check, so the loader is gone whether or not a survey is
        // shown.
        view.hideLoading()
        if (csatInfo.showCsat) {
            val surveyKey = csatInfo.surveyKey
            // With no contract or no city, the request uses an empty city.
            val city = sessionManager.contract?.city ?: ""
            // A loaded question is tracked and then shown; a failed load ends the survey just as
            // disabled CSAT does.
            supportUseCase.getCsatQuestion(surveyKey, city).subscribe({
                trackEvent(
                    "acme-home-app:csat-cancelar-visita-tecnica",
                    "apresentou:csat",
                    "csat:cancelar-visita-tecnica"
                )
                view.showCsatQuestion(it, sessionManager)
            }, {
                view.finishSurvey()
            })
        } else {
            view.finishSurvey()
        }
    }

    override fun sendCsatAnswer(answer: CsatAnswer, question: CsatQuestion?) {
        // A null question makes idCampaign.toString() send the text "null" as the campaign id.
        supportUseCase.sendCsatAnswer(answer, question?.idCampaign.toString()).subscribe({ csatQuestion ->
            view.hideLoading()

            //ANALYTICS TRACKING
            trackEvent(
                "acme-home-app:csat-cancelar-visita-tecnica",
                "clique:botao",
                "cancelar-visita"
            )
            // The typed-text event fires only when the first answer has non-empty typed text; an
            // empty answer list or null text skips it.
            if (!answer.question.answer.isEmpty()) {
                answer.question.answer[0].typedText?.let {text ->
                    if (text.isNotEmpty()) {
                        trackEvent(
                            "acme-home-app:csat-cancelar-visita-tecnica",
                            "preencheu:texto",
                            "outros:texto"
                        )
                    }
                }

            }

            // A failed send also ends in hideLoading and loadCsatQuestion, the same path as a
            // reply with no next question.
            if (csatQuestion.hasNextQuestion) {
                view.showCsatQuestion(csatQuestion, sessionManager)
            } else {
                view.loadCsatQuestion()
            }
        }, {
            view.hideLoading()
            view.loadCsatQuestion()
        })
    }

    override fun fetchCsatQuestion(technicalVisit: TechnicalVisit) {
        // setupView runs again about 100 ms later on the current thread's Looper, independent of
        // the protocol request.
        Handler().postDelayed({
            view.setupView()
        }, 100)
        supportUseCase.getVisitProtocol(technicalVisit).subscribe({
            view.setResultOk()
            view.logEvent("cancelar-visita-tecnica")
            view.showProtocol(it.number)
        }, {
            view.hideLoading()
            view.showCancelError()
        })
    }

    override fun trackOptionClick(label: String) {
        // The category and action are fixed; only the chosen option's label varies.
        firebaseAnalyticsImplService.logEvent(
            "acme-home-app:csat-cancelar-visita-tecnica",
            "clique:avaliacao",
            label
        )
    }

    /**
     * Public passthrough used by start and sendCsatAnswer with their own category, action and
     * label.
     */
    fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(category, action, label)
    }

    companion object
}
