package app.di

import app.presenter.FinancialPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Makes four scope lookups by inferred type, and a missing definition for any of them fails
 * presenter creation.
 */
object FirebaseAnalyticsExtendedFactory : Function2<Scope, a_2, FinancialPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = FinancialPresenter(
        view = p2.a(),
        cardUseCase = p1.get(),
        manager = p1.get(),
        marketingAutomationUseCase = p1.get(),
        remoteConfigReader = p1.get()
    )
}
