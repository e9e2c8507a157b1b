/*
 * Provides a HomeInvoicePresenter built from the injected view plus an analytics service, a home
 * invoice use case and a session manager, each resolved from the scope at creation time.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.HomeInvoicePresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsQuadFactory : Function2<Scope, DefinitionParameters, HomeInvoicePresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = HomeInvoicePresenter(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get(),
        homeInvoiceUseCase = p1.get(),
        sessionManager = p1.get()
    )
}
