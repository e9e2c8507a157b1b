package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ViewDelegatePresenter2

/**
 * ViewDelegatePresenter2 takes only the listener from parameters, and factory is never used.
 */
class TokenRepositoryFactory : Function2<Scope, DefinitionParameters, ViewDelegatePresenter2> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ViewDelegatePresenter2 =
        ViewDelegatePresenter2(view = parameters.component1())
}
