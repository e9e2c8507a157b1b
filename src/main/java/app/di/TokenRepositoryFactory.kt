package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.RemoteControlInfoPresenterImpl

/**
 * RemoteControlInfoPresenterImpl takes only the listener from parameters, and factory is never used.
 */
class TokenRepositoryFactory : Function2<Scope, DefinitionParameters, RemoteControlInfoPresenterImpl> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): RemoteControlInfoPresenterImpl =
        RemoteControlInfoPresenterImpl(view = parameters.component1())
}
