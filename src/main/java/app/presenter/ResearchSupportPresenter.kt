/*
 * Prepares the end screen of a self-diagnosis flow. showCsatLoading sets up the view, offers the
 * survey link from research data, and loads a satisfaction question when remote config enables it.
 * submitCsatAnswer sends the answer and logs analytics events for the send and for a typed
 * comment. Research data comes from researchData, which asks the use case again on every read
 * instead of keeping the result.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.SelfDiagnosisFinishView
import app.presenter2.SelfDiagnosisFinishContract
import app.usecase.RemoteConfigReader
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.data.model.ResearchDataSupport
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

class ResearchSupportPresenter(private val view: SelfDiagnosisFinishView,
                               private val userUseCase: UserAccountUseCase,
                               private val researchUseCase: ResearchSupportReader,
                               private val supportUseCase: SupportUseCase,
                               private val sessionManager: SessionManager,
                               private val remoteConfigUseCase: RemoteConfigReader
) : SelfDiagnosisFinishContract, BasePresenter() {

    override fun showCsatLoading() {
        view.showQuestionNext()
        view.showQuestionLoading()

        // showSurveyLink reads researchData once and the check below reads it again, so the use
        // case is called twice in this method.
        showSurveyLink()

        if(researchData.showInAppMessage){
            view.showQuestionEmpty()
        }

        val csatInfo = remoteConfigUseCase.csatInfo
        if (csatInfo.showCsat) {

            val session = sessionManager.getSession()
            val city = session?.contract?.city ?: ""
            supportUseCase.getCsatQuestion(csatInfo.surveyKey, city)
                    .subscribe({ csatQuestion ->

                        view.showQuestionMessage("minha-exemplo-res-app:autoatendimento",
                                "apresentou:csat:%s".format("/suporte/solicitar-suporte/autodiagnostico/conseguimos-lhe-ajudar/"),
                                "csat:como-voce-avalia-nosso-suporte")
                        view.showQuestion(csatQuestion,sessionManager)

                    }, {
                        // A failed fetch and a disabled flag both end with showQuestion(null), so
                        // the view gets the same call either way.
                        view.showQuestion(null,sessionManager)
                    })

        } else {
            view.showQuestion(null,sessionManager)
        }
        // Called right after the request is started, not from its callbacks.
        view.hideQuestion()
    }

    override fun showCsatComment(showResearchTitleDefault: String) {
        val title = researchData.labelDescription

        // Falls back to the caller's default when the label is null or empty; for example, an
        // empty label gives showResearchTitleDefault.
        view.showQuestionTitle(if(title.isNullOrEmpty()) showResearchTitleDefault else title)
    }

    override fun submitCsatAnswer(answer: CsatAnswer, campaignId: String) {
        supportUseCase.sendCsatAnswer(answer, campaignId)
                .subscribe({
                    view.hideQuestion()

                    view.showQuestionMessage("minha-exemplo-res-app:auto-diagnostico",
                            "clique:botao",
                            "csat:como-voce-avalia-nosso-suporte:enviar")

                    // Only the first answer's typed text is checked, and the extra event fires
                    // after the send event only when that text is non-empty.
                    if (!answer.question.answer.isEmpty()) {
                        val typedText = answer.question.answer[0].typedText
                        if (!typedText.isNullOrEmpty()) {
                            view.showQuestionMessage("minha-exemplo-res-app:auto-diagnostico",
                                    "preencheu:campo",
                                    "como-podemos-melhorar")
                        }
                    }

                }, {
                    // On failure the question is hidden too, but no analytics event is logged.
                    view.hideQuestion()
                })
    }

    fun showSurveyLink() {
        val research = researchData

        // Both the button flag and the link must be set; otherwise the view is left untouched.
        if(research.showButton != null && !research.linkSurvey.isNullOrEmpty()) {
            view.setQuestionEnabled(research.showButton)
            view.showQuestionAnswer(research.linkSurvey)
        }
    }

    val researchData: ResearchDataSupport
        get() = researchUseCase.getSecondarySupport()



}
