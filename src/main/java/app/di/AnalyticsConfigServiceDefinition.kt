/*
 * Builds a SessionAnalyticsPresenter from two dependencies resolved by class from the Koin scope,
 * the analytics service first and then SessionManager; params are never read, so callers need pass
 * none.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.SessionAnalyticsPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsConfigServiceDefinition : Function2<Scope, DefinitionParameters, SessionAnalyticsPresenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): SessionAnalyticsPresenter {
        return SessionAnalyticsPresenter(
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(SessionManager::class, null, null)
        )
    }
}
