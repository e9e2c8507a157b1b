package app.di

import app.presenter.DebitAccountPresenter3
import app.presenter2.BankView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO5 : Function2<bo.a_2, yn.a_2, DebitAccountPresenter3>,
    Lambda<DebitAccountPresenter3>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): DebitAccountPresenter3 {
        // parameters.a() must be a BankView, otherwise the cast throws. Only the analytics service
        // is requested.
        return DebitAccountPresenter3(
            (parameters.a() as BankView),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
