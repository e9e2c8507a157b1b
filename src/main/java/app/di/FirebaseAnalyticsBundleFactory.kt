/*
 * Supplies an AnalyticsPersistencePresenter with the injected view plus analytics and persistence
 * services. Kotlin infers their lookup types from the named constructor arguments.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.AnalyticsPersistencePresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsBundleFactory : Function2<Scope, DefinitionParameters, AnalyticsPersistencePresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AnalyticsPersistencePresenter(
        view = p2.component1(),
        analyticsService = p1.get(),
        persistenceService = p1.get()
    )
}
