/*
 * Passes the survey configuration read from remote config to the view when loadQualtrics is
 * called.
 */
package app.presenter

import app.presenter2.TechnicalVisitInstructionsContract
import app.presenter2.SurveyView
import app.usecase.RemoteConfigReader

class SurveyPresenter(
    private val view: SurveyView,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), TechnicalVisitInstructionsContract {

    override fun loadQualtrics() {
        view.showQualtrics(remoteConfigUseCase.qualtricsFallbackConfig)
    }
}
