package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.PromotionPresenter
import app.presenter2.PromotionStatusView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import kotlin.jvm.internal.Lambda

object PromotionPresenterFactory : Function2<Scope, DefinitionParameters, PromotionPresenter>, Lambda<PromotionPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): PromotionPresenter {
        // Two analytics services, then the cache and the config reader, are passed positionally in
        // constructor order. The cast throws unless parameters.component1() returns a PromotionStatusView.
        return PromotionPresenter(
            (parameters.component1() as PromotionStatusView),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(MarketDataAnalyticsService::class, null, null),
            factory.get(CacheInMemoryImplService::class, null, null),
            factory.get(RemoteConfigReader::class, null, null)
        )
    }
}
