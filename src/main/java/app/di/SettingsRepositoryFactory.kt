/*
 * Builds a new ViewStatePresenter from the caller's first definition parameter only; nothing is
 * looked up in the Koin scope passed as factory.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ViewStatePresenter

class SettingsRepositoryFactory : Function2<Scope, DefinitionParameters, ViewStatePresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ViewStatePresenter =
        ViewStatePresenter(view = parameters.component1())
}
