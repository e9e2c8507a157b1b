package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.UnfinishedServicePresenter
import app.presenter2.EmptyActionView

internal object AnalyticsEventFactory :
    Function2<bo.a_2, yn.a_2, UnfinishedServicePresenter> {

    /**
     * Builds a new UnfinishedServicePresenter per call from the EmptyActionView in params and
     * FirebaseAnalyticsService.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = UnfinishedServicePresenter(
        params.a<EmptyActionView>(), factory.e(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
