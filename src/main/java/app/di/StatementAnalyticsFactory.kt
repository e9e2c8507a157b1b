/*
 * Builds a new SelfServicePresenter on each call from the caller's view, with
 * FirebaseAnalyticsService and PreferencesStorage both resolved from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.persistence.PreferencesStorage
import app.presenter.SelfServicePresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class StatementAnalyticsFactory : Function2<Scope, DefinitionParameters, SelfServicePresenter> {
    /**
     * FirebaseAnalyticsService goes to firebaseAnalyticsImplService and PreferencesStorage to
     * persistenceService, and named arguments hold these bindings.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SelfServicePresenter =
        SelfServicePresenter(
            view =
                parameters.component1(),
            firebaseAnalyticsImplService =
                factory.get(FirebaseAnalyticsService::class, null, null),
            persistenceService =
                factory.get(PreferencesStorage::class, null, null),
        )
}
