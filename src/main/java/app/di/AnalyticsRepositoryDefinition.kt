/*
 * Builds a RecommendationsAnalyticsPresenter from a LogoutView, which the caller must pass as the
 * first definition parameter, followed by the analytics service resolved from the scope by class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.RecommendationsAnalyticsPresenter
import app.presenter2.LogoutView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsRepositoryDefinition : Function2<Scope, DefinitionParameters, RecommendationsAnalyticsPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): RecommendationsAnalyticsPresenter {
        return RecommendationsAnalyticsPresenter(params.component1<LogoutView>(),
            factory.get(FirebaseAnalyticsService::class, null, null))
    }
}
