/*
 * Builds a new DebitCardConfirmationPresenter on each call from the caller's view and
 * RegisterDebitCardUseCase resolved in the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DebitCardConfirmationPresenter
import app.usecase.RegisterDebitCardUseCase

class SessionServiceFactory : Function2<Scope, DefinitionParameters, DebitCardConfirmationPresenter> {
    /**
     * RegisterDebitCardUseCase is bound by name to registerDebitCardConfirmationUseCase and is
     * looked up with no qualifier.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): DebitCardConfirmationPresenter =
        DebitCardConfirmationPresenter(
            view =
                parameters.component1(),
            registerDebitCardConfirmationUseCase =
                factory.get(RegisterDebitCardUseCase::class, null, null),
        )
}
