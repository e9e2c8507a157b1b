/*
 * Builds a new SelfServiceMenuPresenter on each call from the caller's first definition parameter,
 * plus FirebaseAnalyticsService and PreferencesStorage resolved from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.persistence.PreferencesStorage
import app.presenter.SelfServiceMenuPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class AnalyticsTrackerFactory : Function2<Scope, DefinitionParameters, SelfServiceMenuPresenter> {
    /**
     * The view's type is inferred from the presenter's view parameter, so the caller must pass an
     * object of that type first.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SelfServiceMenuPresenter =
        SelfServiceMenuPresenter(
            view =
                parameters.component1(),
            firebaseAnalyticsImplService =
                factory.get(FirebaseAnalyticsService::class, null, null),
            persistenceService =
                factory.get(PreferencesStorage::class, null, null),
        )
}
