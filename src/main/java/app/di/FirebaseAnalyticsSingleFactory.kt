package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.PartnerAnalyticsTracker
import org.koin.core.scope.Scope

/**
 * The analytics type is inferred from PartnerAnalyticsTracker's constructor, and the view comes from p2.
 */
object FirebaseAnalyticsSingleFactory : Function2<Scope, DefinitionParameters, PartnerAnalyticsTracker> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = PartnerAnalyticsTracker(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get()
    )
}
