package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportAnalyticsPresenter3
import app.presenter2.WifiView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryP2 : Function2<Scope, DefinitionParameters, SupportAnalyticsPresenter3>,
    Lambda<SupportAnalyticsPresenter3>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): SupportAnalyticsPresenter3 {
        // Each call builds a new presenter. The cast throws unless parameters.component1() returns a
        // WifiView.
        return SupportAnalyticsPresenter3(
            (parameters.component1() as WifiView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
