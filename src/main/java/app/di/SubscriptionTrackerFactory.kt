/*
 * Builds an AnalyticsPresenter3 from the first definition parameter and the scope's
 * FirebaseAnalyticsService.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.AnalyticsPresenter3

internal object SubscriptionTrackerFactory : Function2<Scope, DefinitionParameters, AnalyticsPresenter3> {
    /**
     * component1 is untyped here, so its type is inferred from AnalyticsPresenter3's first
     * constructor parameter.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): AnalyticsPresenter3 =
        AnalyticsPresenter3(
            params.component1(), factory.get(
                FirebaseAnalyticsService::class, null, null
            )
        )
}
