package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import app.presenter.RegistrationPresenter
import app.presenter2.SelectionView2
import app.usecase.AccountInfoLoader

internal object MarketDataTrackingFactory : Function2<bo.a_2, yn.a_2, RegistrationPresenter> {
    /**
     * Two separate analytics services are passed, FirebaseAnalyticsService before
     * MarketDataAnalyticsService, after the view and AccountInfoLoader.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = RegistrationPresenter(
        params.a<SelectionView2>(),
        factory.e(AccountInfoLoader::class, null, null),
        factory.e(FirebaseAnalyticsService::class, null, null),
        factory.e(MarketDataAnalyticsService::class, null, null)
    )
}
