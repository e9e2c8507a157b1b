/*
 * Creates a RescueListPresenter with the injected view, a use case and an analytics service. The
 * use case and service are resolved by types inferred from the constructor.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.RescueListPresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsWithConfigFactory : Function2<Scope, DefinitionParameters, RescueListPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = RescueListPresenter(
        view = p2.component1(),
        useCase = p1.get(),
        firebaseAnalyticsService = p1.get()
    )
}
