package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.StatementPresenter
import app.presenter2.StatementView
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object StatementPresenterFactory : Function2<Scope, DefinitionParameters, StatementPresenter>, Lambda<StatementPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): StatementPresenter {
        // Builds a new presenter on each call. A value from parameters.component1() that is not a
        // StatementView fails the cast.
        return StatementPresenter(
            (parameters.component1() as StatementView),
            factory.get(AccountInfoLoader::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
