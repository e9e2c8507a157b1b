/*
 * Creates a FinancialPresenter from the caller's view and four collaborators resolved from the
 * scope, covering financial data, session, analytics and remote config.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.FinancialPresenter
import org.koin.core.scope.Scope

/**
 * Internal visibility keeps this factory usable only inside its own module.
 */
internal object FirebaseAnalyticsExtendedFactory : Function2<Scope, DefinitionParameters, FinancialPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = FinancialPresenter(
        view = p2.component1(),
        financialUseCase = p1.get(),
        sessionManager = p1.get(),
        firebaseAnalyticsService = p1.get(),
        remoteConfigUseCase = p1.get()
    )
}
