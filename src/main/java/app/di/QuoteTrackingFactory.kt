/*
 * Creates a GraphqlEventTracker from a GraphqlView passed as the first parameter, plus an
 * AccountInfoLoader and a FirebaseAnalyticsService from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter.GraphqlEventTracker
import app.presenter2.GraphqlView
import app.usecase.AccountInfoLoader

internal object QuoteTrackingFactory : Function2<Scope, DefinitionParameters, GraphqlEventTracker> {

    /**
     * The explicit GraphqlEventTracker return type pins the Function2 result, so the body must
     * produce exactly that type.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): GraphqlEventTracker {
        return GraphqlEventTracker(
            params.component1<GraphqlView>(),
            factory.get(
                AccountInfoLoader::class, null, null
            ),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
