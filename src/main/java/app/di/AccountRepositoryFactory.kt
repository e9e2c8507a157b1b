/*
 * Builds a new ChangePhonePresenter on each call, taking the view from the caller's first
 * definition parameter and UserAccountUseCase from the Koin scope passed as factory.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ChangePhonePresenter
import app.usecase.UserAccountUseCase

class AccountRepositoryFactory : Function2<Scope, DefinitionParameters, ChangePhonePresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ChangePhonePresenter =
        ChangePhonePresenter(
            view =
                parameters.component1(),
            userUseCase =
                factory.get(UserAccountUseCase::class, null, null),
        )
}
