package app.di

import app.presenter.SupportAnalyticsPresenter3
import app.presenter2.WifiView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryP2 : Function2<bo.a_2, yn.a_2, SupportAnalyticsPresenter3>,
    Lambda<SupportAnalyticsPresenter3>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): SupportAnalyticsPresenter3 {
        // Each call builds a new presenter. The cast throws unless parameters.a() returns a
        // WifiView.
        return SupportAnalyticsPresenter3(
            (parameters.a() as WifiView),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
