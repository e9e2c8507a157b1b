/*
 * Builds a new CurrentMonthPresenter from the caller's first definition parameter alone; the Koin
 * scope passed as factory is not consulted.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CurrentMonthPresenter

class QuoteRepositoryFactory : Function2<Scope, DefinitionParameters, CurrentMonthPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): CurrentMonthPresenter = CurrentMonthPresenter(view = parameters.component1())
}
