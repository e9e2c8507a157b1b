/*
 * Builds a StatusPresenter positionally from the first definition parameter, the view, and makes
 * no scope lookups.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.StatusPresenter
import org.koin.core.scope.Scope

object SingleInstanceFactory : Function2<Scope, DefinitionParameters, StatusPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = StatusPresenter(p2.component1())
}
