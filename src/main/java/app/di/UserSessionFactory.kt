package app.di

import app.presenter.SupportStatusPresenter
import app.presenter2.ContractTermsView
import app.usecase.SupportUseCase

/**
 * Builds a new SupportStatusPresenter on every call; the object itself holds no state.
 */
internal object UserSessionFactory : Function2<bo.a_2, yn.a_2, SupportStatusPresenter> {
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = SupportStatusPresenter(
        params.a<ContractTermsView>(), factory.e(
            SupportUseCase::class, null, null
        )
    )
}
