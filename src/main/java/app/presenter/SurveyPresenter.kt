package app.presenter

import app.presenter2.FeedbackView2
import app.presenter2.SurveyView
import app.usecase.RemoteConfigReader

class SurveyPresenter(
    private val view: SurveyView,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), FeedbackView2 {

    override fun loadQualtrics() {
        // The remote-config fallback value goes to the view unchanged.
        view.showQualtrics(remoteConfigUseCase.qualtricsFallbackConfig)
    }
}
