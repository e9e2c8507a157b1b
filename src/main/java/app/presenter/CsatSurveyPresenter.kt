/*
 * Drives a satisfaction survey screen: showCsatThanks loads the first question when remote config
 * enables it, and saveCsatAnswer posts each answer and shows any follow-up question the server
 * returns. Both pass a step number to the view's rating and question calls: 1 for the first
 * question and 2 for follow-ups. Analytics go through the Firebase service, with showCsatQuestion
 * fixing the event category and showCsatError taking any category. The contract fields for
 * CsatUser come from the current session.
 */
package app.presenter

import android.app.Activity
import app.manager.SessionManager
import app.presenter2.CsatQuestionView
import app.presenter2.CsatSurveyContract
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import br.com.quaroro.netapp.domain.model.csat.CsatUser

class CsatSurveyPresenter(private val view: CsatQuestionView,
                          private val firebaseAnalyticsService: FirebaseAnalyticsService,
                          private val supportUseCase: SupportUseCase,
                          private val remoteConfigUseCase: RemoteConfigReader,
                          private val sessionManager: SessionManager) : CsatSurveyContract, BasePresenter() {

    override fun attachActivity(activity: Activity) {
        // Registers this fixed path as the analytics screen name for the given activity.
        firebaseAnalyticsService.setCurrentScreen(activity, "/autosservico/avaliacao-experiencia")
    }

    override fun showCsatQuestion(action: String,label:String) {
        firebaseAnalyticsService.logEvent("minha-exemplo-res-app:at:autosservico:avaliacao-experiencia", action, label)
    }

    override fun showCsatError(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun getCsatUser(): CsatUser {
        // Reads the session three times, and with no session or contract each field falls back to
        // an empty string.
        return  CsatUser(sessionManager.getSession()?.contract?.contractNumber ?: "", sessionManager.getSession()?.contract?.operatorCode ?: "", sessionManager.getSession()?.contract?.city ?: "")
    }

    override fun saveCsatAnswer(answer: CsatAnswer, question: CsatQuestion?, campaignId: String) {
        // Sets the view to step 2 before the answer is sent, whatever the outcome of the request.
        view.setQuestionRating(2)
        supportUseCase.sendCsatAnswer(answer, campaignId)
                .subscribe({ nextCsatQuestion: CsatQuestion? ->

                    if (nextCsatQuestion != null && nextCsatQuestion.hasNextQuestion) {


                        // Only these two exact question texts get an analytics label; any other
                        // follow-up is still shown, just without the event.
                        if (nextCsatQuestion.nextQuestion?.text == "O que foi bom ?") {
                            showCsatQuestion("apresentou:pesquisa", "o-que-foi-bom")
                        } else if (nextCsatQuestion.nextQuestion?.text == "O que não foi bom ?") {
                            showCsatQuestion("apresentou:pesquisa", "o-que-nao-foi-bom")
                        }
                        view.showQuestion(nextCsatQuestion, sessionManager, 2)
                    }
                }, {
                    // On failure the view still moves to step 2 through showQuestionIndex, but no
                    // question is shown.
                    view.showQuestionIndex(2)
                })
    }

    override fun showCsatThanks() {
        view.clearQuestion()

        val csatInfo = remoteConfigUseCase.csatInfoQuaternary
        view.setQuestionRating(1)
        // When the flag is off or the fetch fails, the view gets showQuestionError instead of a
        // question.
        if (csatInfo.showCsat) {
            val session = sessionManager.getSession()
            val city = session?.contract?.city ?: ""
            supportUseCase.getCsatQuestion(csatInfo.surveyKey, city)
                    .subscribe({ question: CsatQuestion ->

                        showCsatQuestion("apresentou:ces", "dificuldade-para-realizar-instalacao")
                        view.showQuestion(question, sessionManager, 1)

                    }, {
                        view.showQuestionError()
                    })
        } else {
            view.showQuestionError()
        }
    }



}
