/*
 * Builds a new UserSelectionPresenter on each call, pairing the caller's first definition
 * parameter as view with UserAccountUseCase fetched from the Koin scope passed as factory.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.UserSelectionPresenter
import app.usecase.UserAccountUseCase

class CoreServiceFactory : Function2<Scope, DefinitionParameters, UserSelectionPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): UserSelectionPresenter =
        UserSelectionPresenter(
            view =
                parameters.component1(),
            userUseCase =
                factory.get(UserAccountUseCase::class, null, null),
        )
}
