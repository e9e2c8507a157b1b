package app.di

import app.presenter.DismissPresenter2
import app.presenter2.RefreshView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO3 : Function2<bo.a_2, yn.a_2, DismissPresenter2>, Lambda<DismissPresenter2>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): DismissPresenter2 {
        // Each call returns a new DismissPresenter2. parameters.a() must yield a RefreshView, or
        // the cast throws.
        return DismissPresenter2(
            (parameters.a() as RefreshView),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
