/*
 * Builds a RegistrationPresenter around a StayInClaroClubeView. It gives the presenter an
 * AccountInfoLoader and two analytics services, FirebaseAnalyticsService and
 * MarketDataAnalyticsService, all taken from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import app.presenter.RegistrationPresenter
import app.presenter2.StayInClaroClubeView
import app.usecase.AccountInfoLoader

internal object MarketDataTrackingFactory : Function2<Scope, DefinitionParameters, RegistrationPresenter> {
    /**
     * The two analytics services are requested separately and passed as the presenter's third and
     * fourth constructor arguments.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = RegistrationPresenter(
        params.component1<StayInClaroClubeView>(),
        factory.get(AccountInfoLoader::class, null, null),
        factory.get(FirebaseAnalyticsService::class, null, null),
        factory.get(MarketDataAnalyticsService::class, null, null)
    )
}
