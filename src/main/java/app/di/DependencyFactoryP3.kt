package app.di

import app.presenter.UninstallPresenter
import app.presenter2.UninstallView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryP3 : Function2<bo.a_2, yn.a_2, UninstallPresenter>, Lambda<UninstallPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): UninstallPresenter {
        // parameters.a() must be an UninstallView, or the cast throws. Analytics is the only
        // requested dependency.
        return UninstallPresenter(
            (parameters.a() as UninstallView),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
