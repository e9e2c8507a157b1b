package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.AnalyticsPresenter3

internal object SubscriptionTrackerFactory : Function2<bo.a_2, yn.a_2, AnalyticsPresenter3> {
    /**
     * The view's type is not written here; it is inferred from AnalyticsPresenter3's first
     * constructor parameter.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2): AnalyticsPresenter3 =
        AnalyticsPresenter3(
            params.a(), factory.e(
                FirebaseAnalyticsService::class, null, null
            )
        )
}
