package app.di

import app.presenter.StatementPresenter
import app.presenter2.StatementView
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO : Function2<bo.a_2, yn.a_2, StatementPresenter>, Lambda<StatementPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): StatementPresenter {
        // Builds a new presenter on each call. A value from parameters.a() that is not a
        // StatementView fails the cast.
        return StatementPresenter(
            (parameters.a() as StatementView),
            factory.e(AccountInfoLoader::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
