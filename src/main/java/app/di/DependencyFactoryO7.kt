package app.di

import app.presenter.SupportVideoPresenter2
import app.presenter2.NetworkTipsContract
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO7 : Function2<bo.a_2, yn.a_2, SupportVideoPresenter2>,
    Lambda<SupportVideoPresenter2>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): SupportVideoPresenter2 {
        // Builds a new presenter per call. The cast throws unless parameters.a() is a
        // NetworkTipsContract. Arguments stay in constructor order.
        return SupportVideoPresenter2(
            (parameters.a() as NetworkTipsContract),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
