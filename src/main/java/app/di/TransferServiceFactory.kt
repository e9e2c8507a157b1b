package app.di

import app.manager.SessionManager
import app.presenter.ResearchSupportPresenter
import app.presenter2.CsatQuestionView2
import app.usecase.RemoteConfigReader
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase

internal object TransferServiceFactory : Function2<bo.a_2, yn.a_2, ResearchSupportPresenter> {

    /**
     * Here UserAccountUseCase comes right after the view. All six arguments must stay in
     * constructor order: view, account, reader, support, session, remote config.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): ResearchSupportPresenter {
        return ResearchSupportPresenter(
            params.a<CsatQuestionView2>(),
            factory.e(UserAccountUseCase::class, null, null),
            factory.e(ResearchSupportReader::class, null, null),
            factory.e(SupportUseCase::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(RemoteConfigReader::class, null, null)
        )
    }
}
