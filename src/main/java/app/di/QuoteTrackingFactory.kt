package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.GraphqlEventTracker
import app.presenter2.GraphqlView
import app.usecase.AccountInfoLoader

internal object QuoteTrackingFactory : Function2<bo.a_2, yn.a_2, GraphqlEventTracker> {

    /**
     * Uses the same dependencies as MarketDataTrackingFactory minus MarketDataAnalyticsService:
     * the view, AccountInfoLoader, then FirebaseAnalyticsService.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): GraphqlEventTracker {
        return GraphqlEventTracker(
            params.a<GraphqlView>(),
            factory.e(
                AccountInfoLoader::class, null, null
            ),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
