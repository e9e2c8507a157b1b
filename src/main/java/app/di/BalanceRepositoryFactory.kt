package app.di

import app.presenter.ResearchPresenter2
import app.usecase.RemoteConfigReader

/**
 * Each invoke builds a new ResearchPresenter2 from the caller's form field listener and
 * RemoteConfigReader.
 */
class BalanceRepositoryFactory : Function2<bo.a_2, yn.a_2, ResearchPresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): ResearchPresenter2 =
        ResearchPresenter2(
            formFieldListener =
                parameters.a(),
            remoteConfigReader =
                factory.e(RemoteConfigReader::class, null, null),
        )
}
