/*
 * Builds an AnalyticsTracker that takes the first definition parameter as its view and the
 * FirebaseAnalyticsService registered in scope; nothing else is injected.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.AnalyticsTracker
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope

object FirebaseAnalyticsSecondaryFactory : Function2<Scope, DefinitionParameters, AnalyticsTracker> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AnalyticsTracker(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get<FirebaseAnalyticsService>()
    )
}
