package app.di

import app.presenter.PromotionPresenter
import app.presenter2.PromotionStatusView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import kotlin.jvm.internal.Lambda

object DependencyFactoryP : Function2<bo.a_2, yn.a_2, PromotionPresenter>, Lambda<PromotionPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): PromotionPresenter {
        // Two analytics services, then the cache and the config reader, are passed positionally in
        // constructor order. The cast throws unless parameters.a() returns a PromotionStatusView.
        return PromotionPresenter(
            (parameters.a() as PromotionStatusView),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(MarketDataAnalyticsService::class, null, null),
            factory.e(CacheInMemoryImplService::class, null, null),
            factory.e(RemoteConfigReader::class, null, null)
        )
    }
}
