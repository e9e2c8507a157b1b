/*
 * Creates an AnalyticsScreenPresenter whose only argument is the analytics service, resolved from
 * the scope by class with no qualifier; the definition parameters go unused.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.AnalyticsScreenPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsOnlyDefinition : Function2<Scope, DefinitionParameters, AnalyticsScreenPresenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): AnalyticsScreenPresenter {
        return AnalyticsScreenPresenter(factory.get(FirebaseAnalyticsService::class, null, null))
    }
}
