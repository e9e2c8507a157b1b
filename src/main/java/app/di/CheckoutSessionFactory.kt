package app.di

import app.presenter.ConsentPresenter
import app.presenter2.ConsentActionView
import app.usecase.ConsentUseCase
import app.usecase.RemoteConfigReader

internal object CheckoutSessionFactory : Function2<bo.a_2, yn.a_2, ConsentPresenter> {
    /**
     * The view from params comes first, then RemoteConfigReader before ConsentUseCase, following
     * ConsentPresenter's constructor.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = ConsentPresenter(
        params.a<ConsentActionView>(), factory.e(
            RemoteConfigReader::class, null, null
        ), factory.e(
            ConsentUseCase::class, null, null
        )
    )
}
