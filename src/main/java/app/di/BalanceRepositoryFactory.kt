package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ResearchPresenter2
import app.usecase.RemoteConfigReader

/**
 * Each invoke builds a new ResearchPresenter2 from the caller's form field listener and
 * RemoteConfigReader.
 */
class BalanceRepositoryFactory : Function2<Scope, DefinitionParameters, ResearchPresenter2> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ResearchPresenter2 =
        ResearchPresenter2(
            view =
                parameters.component1(),
            remoteConfigUseCase =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
