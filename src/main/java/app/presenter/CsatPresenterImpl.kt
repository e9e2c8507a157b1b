/*
 * Runs a CSAT question flow. start asks remote config whether to show a survey, fetches the first
 * question and logs that the survey appeared. sendCsat posts each answer and either shows the
 * question returned in the response or leaves for Wi-Fi settings. A failed request, or a survey
 * switched off in config, also leads to Wi-Fi settings. Every analytics event goes through
 * trackEvent.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.CsatQuestionListPresenter
import app.presenter2.CsatQuestionListView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

class CsatPresenterImpl(private val view: CsatQuestionListView, private val firebaseAnalyticsImplService: FirebaseAnalyticsService,
    private val supportUseCase: SupportUseCase, private val remoteConfigUseCase: RemoteConfigReader,
    private val sessionManager: SessionManager): BasePresenter(), CsatQuestionListPresenter {

    /**
     * USER_PARTICIPATE_ACTION is passed as the category argument in every trackEvent call in this
     * class, not as the action.
     */
    companion object {
        private const val USER_PARTICIPATE_ACTION = "minha-vexa-res-app:csat-desativar-rede-unificada"
        private const val CSAT_APPEAR_ACTION = "apresentou:csat"
        private const val CSAT_APPEAR_LABEL = "csat:desativar-rede-unificada"
        private const val CSAT_CONTINUE_ACTION = "clique:botao"
        private const val CSAT_CONTINUE_LABEL = "continuar"
        private const val CSAT_TYPE_TEXT_ACTION = "preencheu:texto"
        private const val CSAT_TYPE_TEXT_LABEL = "pode-nos-contar-mais:texto"
        private const val CSAT_CATEGORY_RATING_ACTION  = "clique:avaliacao"
    }

    override fun start() {
        view.setupListeners()

        // Remote config supplies both the showCsat switch and the survey key used for the request.
        val csatTeriaryFeature = remoteConfigUseCase.csatInfoTertiary
        if (csatTeriaryFeature.showCsat) {
            // When there is no contract or no city, an empty string is sent as the city.
            supportUseCase.getCsatQuestion(csatTeriaryFeature.surveyKey, sessionManager.contract?.city
                ?: "").subscribe(
                {
                    // The appearance event is logged only once a question has loaded, so a failed
                    // fetch logs nothing.
                    trackEvent(USER_PARTICIPATE_ACTION, CSAT_APPEAR_ACTION, CSAT_APPEAR_LABEL)
                    view.showQuestion(it, sessionManager)
                    view.hideLoading()
                },
                {
                    // A failed fetch skips the survey and goes straight to Wi-Fi settings, without
                    // calling hideLoading.
                    view.navigateToWifiSettings()
                }
            )
        } else {
            view.navigateToWifiSettings()
        }
    }

    override fun sendCsat(answer: CsatAnswer, question: CsatQuestion?){
        // When question is null, the campaign id sent is the string "null", because toString on a
        // null value yields that text.
        supportUseCase.sendCsatAnswer(answer, question?.idCampaign.toString()).subscribe(
                { it ->
                    view.hideLoading()

                    // The continue event is logged after every successful send, whether or not
                    // text was typed.
                    trackEvent(USER_PARTICIPATE_ACTION, CSAT_CONTINUE_ACTION, CSAT_CONTINUE_LABEL)

                    // Only the first answer's typedText is checked, and the text event is logged
                    // only when that text is non-null and non-empty.
                    if(answer.question.answer.isNotEmpty()){
                        with(answer.question.answer[0]){
                            typedText?.let {
                                if(it.isNotEmpty()){
                                    trackEvent(USER_PARTICIPATE_ACTION, CSAT_TYPE_TEXT_ACTION, CSAT_TYPE_TEXT_LABEL)
                                }
                            }
                        }
                    }

                    // The response is shown as the next question only when the current question is
                    // known and reports hasNextQuestion. Otherwise the flow ends.
                    if (question != null && question.hasNextQuestion) {
                        view.showQuestion(it, sessionManager)
                    } else {
                        view.navigateToWifiSettings()
                    }
                },
                {
                    // A send error ends the survey just as the last answer does, but logs no
                    // event.
                    view.hideLoading()
                    view.navigateToWifiSettings()
                }
        )
    }

    override fun selectOption(label: String) {
        trackEvent(USER_PARTICIPATE_ACTION, CSAT_CATEGORY_RATING_ACTION, label)
    }

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsImplService.logEvent(category, action, label)
    }
}
