package app.di

import app.presenter.AnalyticsPersistencePresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * analytics and storage resolve by their constructor parameter types, and either one missing
 * throws.
 */
object FirebaseAnalyticsBundleFactory : Function2<Scope, a_2, AnalyticsPersistencePresenter> {
    override fun invoke(p1: Scope, p2: a_2) = AnalyticsPersistencePresenter(
        view = p2.a(),
        analytics = p1.get(),
        storage = p1.get()
    )
}
