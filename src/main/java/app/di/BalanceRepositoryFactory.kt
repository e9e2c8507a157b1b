package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ServiceChannelPresenter
import app.usecase.RemoteConfigReader

/**
 * Each invoke builds a new ServiceChannelPresenter from the caller's form field listener and
 * RemoteConfigReader.
 */
class BalanceRepositoryFactory : Function2<Scope, DefinitionParameters, ServiceChannelPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ServiceChannelPresenter =
        ServiceChannelPresenter(
            view =
                parameters.component1(),
            remoteConfigUseCase =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
