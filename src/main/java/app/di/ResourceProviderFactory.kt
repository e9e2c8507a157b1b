package app.di

import android.content.res.Resources
import app.presenter.AccountSelectorPresenter
import app.presenter2.OnboardingView
import app.usecase.UserCredentialUseCase

internal object ResourceProviderFactory : Function2<bo.a_2, yn.a_2, AccountSelectorPresenter> {

    /**
     * Android Resources is requested from factory the same way as the use case, and it comes last
     * in argument order.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = AccountSelectorPresenter(
        params.a<OnboardingView>(), factory.e(
            UserCredentialUseCase::class, null, null
        ), factory.e(Resources::class, null, null)
    )
}
