package app.di

import app.presenter.SupportResultPresenter
import app.presenter2.LoginSessionView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryN7 : Function2<bo.a_2, yn.a_2, SupportResultPresenter>,
    Lambda<SupportResultPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): SupportResultPresenter {
        // Only one dependency is requested. The view from parameters.a() must be a
        // LoginSessionView, or the cast throws.
        return SupportResultPresenter(
            (parameters.a() as LoginSessionView),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
