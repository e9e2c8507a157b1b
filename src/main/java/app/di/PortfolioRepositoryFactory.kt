/*
 * Builds a new RemoteFlagPresenter on each call from RemoteConfigReader resolved in the Koin
 * scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.RemoteFlagPresenter
import app.presenter2.NoOpView
import app.usecase.RemoteConfigReader

class PortfolioRepositoryFactory : Function2<Scope, DefinitionParameters, RemoteFlagPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): RemoteFlagPresenter {
        // The view parameter is read but not handed to the presenter.
        val noOpView: NoOpView = parameters.component1()
        // The presenter is built with remoteConfigUseCase alone, so RemoteConfigReader is the only
        // scope lookup this definition triggers.
        return RemoteFlagPresenter(remoteConfigUseCase = factory.get(RemoteConfigReader::class, null, null))
    }
}
