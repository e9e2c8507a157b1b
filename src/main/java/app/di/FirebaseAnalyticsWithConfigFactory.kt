package app.di

import app.presenter.RescueListPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Both use cases resolve from p1 by type, with no explicit type arguments.
 */
object FirebaseAnalyticsWithConfigFactory : Function2<Scope, a_2, RescueListPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = RescueListPresenter(
        view = p2.a(),
        rescueSupportUseCase = p1.get(),
        analyticsUseCase = p1.get()
    )
}
