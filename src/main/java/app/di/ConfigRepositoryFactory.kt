package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SwitchPresenter2

/**
 * SwitchPresenter2 takes only the listener from parameters, and factory is never used.
 */
class ConfigRepositoryFactory : Function2<Scope, DefinitionParameters, SwitchPresenter2> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SwitchPresenter2 =
        SwitchPresenter2(view = parameters.component1())
}
