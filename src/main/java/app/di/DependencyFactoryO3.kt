package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DismissPresenter2
import app.presenter2.RefreshView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryO3 : Function2<Scope, DefinitionParameters, DismissPresenter2>, Lambda<DismissPresenter2>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): DismissPresenter2 {
        // Each call returns a new DismissPresenter2. parameters.component1() must yield a RefreshView, or
        // the cast throws.
        return DismissPresenter2(
            (parameters.component1() as RefreshView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
