package app.di

import app.manager.SessionManager
import app.presenter.SupportPresenter5
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase

/**
 * Each invoke builds a new SupportPresenter5 from the caller's listener and three dependencies,
 * each obtained from factory.e called with its class and two nulls.
 */
class OrderServiceFactory : Function2<bo.a_2, yn.a_2, SupportPresenter5> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SupportPresenter5 =
        SupportPresenter5(
            supportListener =
                parameters.a(),
            supportUseCase =
                factory.e(SupportUseCase::class, null, null),
            sessionManager =
                factory.e(SessionManager::class, null, null),
            researchSupportAddressReader =
                factory.e(ResearchSupportReader::class, null, null),
        )
}
