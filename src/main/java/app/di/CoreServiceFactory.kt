package app.di

import app.presenter.UserSelectionPresenter
import app.usecase.UserAccountUseCase

/**
 * Builds a new UserSelectionPresenter on every invoke, from the caller's listener and
 * UserAccountUseCase.
 */
class CoreServiceFactory : Function2<bo.a_2, yn.a_2, UserSelectionPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): UserSelectionPresenter =
        UserSelectionPresenter(
            planSelectionListener =
                parameters.a(),
            userAccountUseCase =
                factory.e(UserAccountUseCase::class, null, null),
        )
}
