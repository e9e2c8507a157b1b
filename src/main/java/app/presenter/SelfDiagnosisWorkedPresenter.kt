/*
 * Drives the screen shown after a self-diagnosis. start shows results and the survey button,
 * sendCsat sends a rating and logs analytics, and the two finish methods route to the help
 * protocol or to a diagnosis result. Survey title, link and visibility come from researchUseCase's
 * senary support data, read again on each call. A null or empty title falls back to the caller's
 * default.
 */
package app.presenter

import app.domain.HelpProductType
import app.manager.SessionManager
import app.presenter2.SelfDiagnosisViewModel
import app.presenter2.SupportView
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.domain.model.SupportProduct.ResultSelfDiagnosis
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

class SelfDiagnosisWorkedPresenter(
    val view: SupportView,
    private val supportUseCase: SupportUseCase,
    val sessionManager: SessionManager,
    private val researchUseCase: ResearchSupportReader
) : BasePresenter(), SelfDiagnosisViewModel {

    private fun getResearchData() = researchUseCase.getSenarySupport()

    override fun setResearchText(showResearchTitleDefault: String) {
        val title = getResearchData().labelDescription
        val researchTitle = if (title.isNullOrEmpty()) showResearchTitleDefault else title
        view.setButtonTitle(researchTitle)
    }

    /**
     * Both a non-null showButton and a non-empty survey link are needed; otherwise visibility and
     * URL are left unchanged.
     */
    fun showSurveyLink() {
        val data = getResearchData()

        if (data.showButton != null && !data.linkSurvey.isNullOrEmpty()) {
            view.setResearchVisibility(data.showButton)
            view.setButtonUrl(data.linkSurvey)
        }
    }

    /**
     * A null comment is sent as an empty string. Failures are dropped without any view update. The
     * second event is logged only when the first answer has non-empty typed text.
     */
    override fun sendCsat(answer: CsatAnswer, csatComment: String?) {
        supportUseCase.sendCsatAnswer(answer, csatComment ?: "")
            .subscribe(
                {
                    view.trackEvent(
                        "clique:botao",
                        "csat:como-voce-avalia-nosso-suporte:enviar"
                    )

                    // This assumes the first answer exists. An empty list throws here.
                    val firstAnswer = answer.question.answer[0]

                    if (firstAnswer.typedText?.isNotEmpty() == true) {
                        view.trackEvent("preencheu:campo", "como-podemos-melhorar")
                    }
                },
                {}
            )
    }

    /**
     * The protocol screen is opened before the scheduling state is cleared.
     */
    override fun finishSuccess() {
        view.openNeedHelpProtocol()
        supportUseCase.clearSchedulingState()
    }

    override fun finishFailure(productType: HelpProductType?) {
        val diagnosis = supportUseCase.getAutoDiagnostic()

        // REDIRECIONAMENTO maps to FALE_CONOSCO, RESET to VT and SO to SO. Any other procedure, or
        // a null diagnostic, also maps to VT.
        val diagnosisResult = when (diagnosis?.procedure) {
            "REDIRECIONAMENTO" -> ResultSelfDiagnosis.FALE_CONOSCO
            "RESET" -> ResultSelfDiagnosis.VT
            "SO" -> ResultSelfDiagnosis.SO
            else -> ResultSelfDiagnosis.VT
        }

        view.openDiagnosisResult(productType, diagnosisResult)
    }

    override fun start() {
        view.showResults(sessionManager)

        showSurveyLink()
    }
}
