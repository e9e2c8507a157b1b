package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.SupportAnalyticsPresenter2
import app.presenter2.EmptyListView2

internal object WatchlistTrackingFactory :
    Function2<bo.a_2, yn.a_2, SupportAnalyticsPresenter2> {
    /**
     * Builds a new SupportAnalyticsPresenter2 each call from the EmptyListView2 and
     * FirebaseAnalyticsService.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = SupportAnalyticsPresenter2(
        params.a<EmptyListView2>(), factory.e(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
