/*
 * Builds a PromotionListPresenter for Koin. The view comes from the first definition parameter,
 * and the five other collaborators are resolved from the scope using explicit type arguments.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.PromotionListPresenter
import app.usecase.PromotionApiClient
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this object stand directly in for a Koin definition lambda that
 * takes the scope and the parameters.
 */
object CacheInMemoryFactory : Function2<Scope, DefinitionParameters, PromotionListPresenter> {
    /**
     * The caller must pass the view as the first parameter, for example through
     * parametersOf(view). Each get<T>() fails if T has no definition reachable from this scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = PromotionListPresenter(
        view = p2.component1(),
        useCase = p1.get<PromotionApiClient>(),
        firebaseAnalyticsService = p1.get<FirebaseAnalyticsService>(),
        marketDataAnalyticsService = p1.get<MarketDataAnalyticsService>(),
        cacheInMemoryService = p1.get<CacheInMemoryImplService>(),
        remoteConfigUseCase = p1.get<RemoteConfigReader>()
    )
}
