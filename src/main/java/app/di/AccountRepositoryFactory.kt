package app.di

import app.presenter.ChangePhonePresenter
import app.usecase.UserAccountUseCase

/**
 * Each invoke builds a new ChangePhonePresenter from the caller's listener and UserAccountUseCase.
 */
class AccountRepositoryFactory : Function2<bo.a_2, yn.a_2, ChangePhonePresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): ChangePhonePresenter =
        ChangePhonePresenter(
            changePhoneListener =
                parameters.a(),
            contractUseCase =
                factory.e(UserAccountUseCase::class, null, null),
        )
}
