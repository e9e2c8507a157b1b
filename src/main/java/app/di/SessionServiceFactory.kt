package app.di

import app.presenter.DebitCardConfirmationPresenter
import app.usecase.RegisterDebitCardUseCase

/**
 * Each invoke returns a new DebitCardConfirmationPresenter from the caller's view and
 * RegisterDebitCardUseCase.
 */
class SessionServiceFactory : Function2<bo.a_2, yn.a_2, DebitCardConfirmationPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): DebitCardConfirmationPresenter =
        DebitCardConfirmationPresenter(
            debitCardConfirmationView =
                parameters.a(),
            registerDebitCardUseCase =
                factory.e(RegisterDebitCardUseCase::class, null, null),
        )
}
