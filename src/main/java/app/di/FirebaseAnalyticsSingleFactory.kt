package app.di

import app.presenter.AnalyticsTracker2
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * The analytics type is inferred from AnalyticsTracker2's constructor, and the view comes from p2.
 */
object FirebaseAnalyticsSingleFactory : Function2<Scope, a_2, AnalyticsTracker2> {
    override fun invoke(p1: Scope, p2: a_2) = AnalyticsTracker2(
        view = p2.a(),
        analytics = p1.get()
    )
}
