/*
 * Creates a ResearchPresenter whose only input is the view passed as the first definition
 * parameter; nothing is resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.ResearchPresenter
import org.koin.core.scope.Scope

object SingleDependencyFactory : Function2<Scope, DefinitionParameters, ResearchPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = ResearchPresenter(p2.component1())
}
