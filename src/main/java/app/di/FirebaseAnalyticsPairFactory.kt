/*
 * Wires an EmailTokenPresenter to the view passed as the first definition parameter, plus an
 * analytics service and a use case fetched from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.EmailTokenPresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsPairFactory : Function2<Scope, DefinitionParameters, EmailTokenPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = EmailTokenPresenter(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get(),
        useCase = p1.get()
    )
}
