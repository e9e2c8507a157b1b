package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.AnalyticsTracker2
import org.koin.core.scope.Scope

/**
 * The analytics type is inferred from AnalyticsTracker2's constructor, and the view comes from p2.
 */
object FirebaseAnalyticsSingleFactory : Function2<Scope, DefinitionParameters, AnalyticsTracker2> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AnalyticsTracker2(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get()
    )
}
