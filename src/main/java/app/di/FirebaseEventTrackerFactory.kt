package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.CopyCodePresenter
import app.presenter2.CopyCodeView

internal object FirebaseEventTrackerFactory :
    Function2<bo.a_2, yn.a_2, CopyCodePresenter> {

    /**
     * The CopyCodeView from params comes first, then FirebaseAnalyticsService, following
     * CopyCodePresenter's constructor order.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = CopyCodePresenter(
        params.a<CopyCodeView>(), factory.e(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
